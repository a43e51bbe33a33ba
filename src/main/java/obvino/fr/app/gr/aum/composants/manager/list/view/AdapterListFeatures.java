/*
 * Binds a list of Feature records to rows that show only each name, in the injected typeface.
 * Clicks are reported by position. The list given here is held by reference, not copied, so the
 * caller resolves a clicked position in that same list.
 */
package obvino.fr.app.gr.aum.composants.manager.list.view;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.core.features.Feature;
import obvino.fr.app.gr.aum.core.features.FeatureApi;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * One row per feature, showing its name. A click hands the row position to the listener.
 */
public class AdapterListFeatures extends RecyclerView.Adapter<AdapterListFeatures.FeaturesViewHolder> {

    /**
     * Receives the adapter position at click time, not a Feature.
     */
    public interface OnFeatureClickListener {
        void onFeatureClick(int position);
    }

    @Inject
    SBLogic mSBLogic;
    @Inject
    ParseConfig mParseConfig;

    private List<Feature> mListFeatures;
    private OnFeatureClickListener mListener;

    public AdapterListFeatures(List<Feature> pListFeatures, OnFeatureClickListener pListener) {
        InjectorHelper.getGlobalComponent().inject(this);
        mListFeatures = pListFeatures;
        mListener = pListener;
    }

    @Override
    public FeaturesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.manager_features_item, parent, false);
        return new FeaturesViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final FeaturesViewHolder holder, int position) {
        holder.mTvName.setText(mListFeatures.get(position).getmName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time rather than taken from the bound position, which can be stale
                // after rows change; RecyclerView gives NO_POSITION (-1) for a row that is being
                // removed.
                mListener.onFeatureClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the held list, so changes to that list need a notify call before
        // they show.
        return mListFeatures.size();
    }

    public static class FeaturesViewHolder extends RecyclerView.ViewHolder {

        @Inject
        SBLogic mSBLogic;
        @Inject
        LanguageManager mLanguageManager;
        @Inject
        Typeface mTypeface;
        @Inject
        FeatureApi mFeatureApi;

        @BindView(R.id.manager_features_item_tv_name)
        TextView mTvName;

        public FeaturesViewHolder(View itemView) {
            super(itemView);
            // Injection comes first so that mTypeface is set before it is applied below.
            InjectorHelper.getGlobalComponent().inject(this);
            ButterKnife.bind(this, itemView);
            // Set once per holder; recycled holders keep it.
            mTvName.setTypeface(mTypeface);
        }
    }
}
