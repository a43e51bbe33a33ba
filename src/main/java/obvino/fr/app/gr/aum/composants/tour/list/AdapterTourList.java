/*
 * Binds one row per concert or agenda entry from whichever shared list the SBLogic flags select,
 * and opens the detail screen for a clicked row. getItemCount and onBindViewHolder test the same
 * three predicates in the same order, so a bound position always lies inside the list that was
 * counted. The lists are injected instances that FragmentTourList fills through this adapter's
 * fields, and it redraws the rows on a RefreshEvent.
 */
package obvino.fr.app.gr.aum.composants.tour.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import obvino.fr.app.gr.aum.composants.tour.detail.ActivityDetailTour;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.BitConcert;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.ICConcert;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.artistevent.AgendaParse;
import obvino.fr.app.gr.aum.core.artistevent.EventParse;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * Rows of the tour list. The list shown is picked by the same rule as FragmentTourDetail, so a row
 * position is the position the detail screen reads.
 */
public class AdapterTourList extends RecyclerView.Adapter<AdapterTourList.ToursViewHolder> {

    /**
     * These fields are package-private so FragmentTourList can pass these same instances to the
     * fetchers that fill them.
     */
    @Inject
    List<ICConcert> mListICConcert;
    @Inject
    List<BitConcert> mListBitConcert;
    @Inject
    SBLogic mSBLogic;
    @Inject
    ConfIdentificationAppli mConfIdentificationAppli;
    @Inject
    ParseConfig mParseConfig;
    @Inject
    List<AgendaParse> mListAgendaParse;
    @Inject
    List<EventParse> mListEventParse;

    public AdapterTourList() {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    /**
     * InfoConcert is checked first and has no app-type condition, so it takes precedence for both
     * app types.
     */
    private boolean isICConcert() {
        return mSBLogic.isInfoConcert();
    }

    /**
     * BandsInTown maps to two lists: the BandsInTown JSON concerts for an AGM app, and the Parse
     * agenda for an AECM app.
     */
    private boolean isBitConcert() {
        return mSBLogic.isAGMApp() && mSBLogic.isBandInTown();
    }

    private boolean isAgendaParse() {
        return mSBLogic.isAECMApp() && mSBLogic.isBandInTown();
    }

    @Override
    public ToursViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.tour_list_item, parent, false);
        return new ToursViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ToursViewHolder holder, int position) {
        if (isICConcert()) {
            ICConcert concert = mListICConcert.get(position);
            holder.mTvDate.setText(concert.getmLongDate());
            // For example, place "Olympia" in "Paris" shows as "Olympia - Paris", while a
            // BandsInTown row reads "Paris , France".
            holder.mTvPlace.setText(concert.getmLieuIC() + " - " + concert.getmCityIC());
        } else if (isBitConcert()) {
            BitConcert concert = mListBitConcert.get(position);
            holder.mTvDate.setText(concert.getLongDate());
            holder.mTvPlace.setText(concert.getmCityBIT() + " , " + concert.getmCountryBIT());
        } else if (isAgendaParse()) {
            AgendaParse agenda = mListAgendaParse.get(position);
            holder.mTvDate.setText(agenda.getmAboutDate());
            holder.mTvPlace.setText(agenda.getmName() + " - " + agenda.getmCity());
        }
    }

    @Override
    public int getItemCount() {
        if (isICConcert()) {
            return mListICConcert.size();
        } else if (isBitConcert()) {
            return mListBitConcert.size();
        } else if (isAgendaParse()) {
            return mListAgendaParse.size();
        }
        // No source matched, so the list is empty and onBindViewHolder is never asked for a row.
        return 0;
    }

    public static class ToursViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Inject
        ParseConfig mParseConfig;

        @BindView(R.id.tour_list_item_v_color)
        View mVColor;
        @BindView(R.id.tour_list_item_tv_date)
        TextView mTvDate;
        @BindView(R.id.tour_list_item_tv_place)
        TextView mTvPlace;

        public ToursViewHolder(View itemView) {
            super(itemView);
            // Injection comes before the colour line because that line reads mParseConfig.
            // Color.parseColor throws IllegalArgumentException if the configured colour string
            // cannot be parsed.
            InjectorHelper.getGlobalComponent().inject(this);
            ButterKnife.bind(this, itemView);
            mVColor.setBackgroundColor(Color.parseColor(mParseConfig.getmCouleurApp()));
            itemView.setOnClickListener(this);
        }

        /**
         * Opens the detail of this row and finishes the list, whose back starts it again.
         */
        @Override
        public void onClick(View v) {
            Context context = v.getContext();
            Intent intent = new Intent(context, ActivityDetailTour.class);
            // The detail screen gets only this index into the list chosen by the same rule.
            intent.putExtra("POSITION", getAdapterPosition());
            context.startActivity(intent);
            // finish() is called only when the view's context is itself an Activity.
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }
    }
}
