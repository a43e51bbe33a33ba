/*
 * Binds each Exclu of the given list to an exclu_item row: title, description and a colour bar
 * painted with the app colour from ParseConfig. The list is kept as given, so the positions handed
 * to OnExcluClickListener are indexes into it. The screens that receive those indexes rebuild the
 * same ordered list to look the row up.
 */
package obvino.fr.app.gr.aum.composants.exclu.liste.view;

import android.graphics.Color;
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
import obvino.fr.app.gr.aum.composants.exclu.model.Exclu;
import obvino.fr.app.gr.aum.core.appconf.ConfFeatureApp;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * Rows of the exclusive contents: title and description. A click hands the row position to the
 * listener.
 */
public class AdapterListeExclu extends RecyclerView.Adapter<AdapterListeExclu.ViewHolder> {

    public interface OnExcluClickListener {
        void onExcluClick(int position);
    }

    @Inject
    ParseConfig mParseConfig;
    @Inject
    SBLogic mSBLogic;

    /**
     * Kept as passed in, not copied, so rows and order are the caller's.
     */
    private List<Exclu> mListExclu;
    private OnExcluClickListener mListener;

    public AdapterListeExclu(List<Exclu> pListExclu, OnExcluClickListener pListener) {
        InjectorHelper.getGlobalComponent().inject(this);
        mListExclu = pListExclu;
        mListener = pListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.exclu_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Exclu exclu = mListExclu.get(position);
        holder.mTvTitle.setText(exclu.getmTitle());
        holder.mTvDescription.setText(exclu.getmDescription());
        // parseColor throws IllegalArgumentException for a string it cannot read, so the
        // configured app colour must be a valid colour string.
        holder.mVColor.setBackgroundColor(Color.parseColor(mParseConfig.getmCouleurApp()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens rather than taken from the bind-time
                // position, so it stays right after rows move; RecyclerView gives NO_POSITION (-1)
                // for a row that is no longer laid out.
                mListener.onExcluClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListExclu.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Inject
        ConfFeatureApp mConfFeatureApp;
        @Inject
        SBLogic mSBLogic;

        @BindView(R.id.exclu_item_v_color)
        View mVColor;
        @BindView(R.id.exclu_item_tv_title)
        TextView mTvTitle;
        @BindView(R.id.exclu_item_tv_description)
        TextView mTvDescription;

        /**
         * Injection runs before ButterKnife.bind, and both run once per inflated row, not on each
         * bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            InjectorHelper.getGlobalComponent().inject(this);
            ButterKnife.bind(this, itemView);
        }
    }
}
