package obvino.fr.app.gr.aum.composants.tour.list;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orm.query.Condition;
import com.orm.query.Select;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.TaskGetJsonResponse;
import obvino.fr.app.gr.aum.core.artistevent.AgendaParseApi;
import obvino.fr.app.gr.aum.core.artistevent.ArtistParseApi;
import obvino.fr.app.gr.aum.core.artistevent.EventParseApi;
import obvino.fr.app.gr.aum.core.events.RefreshEvent;
import obvino.fr.app.gr.aum.core.features.Feature;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.UiUtils;

import timber.log.Timber;

/**
 * Tour dates, shown through the injected adapter (AdapterTourList), which reads the shared concert
 * lists. One instance is shared through FragmentModule. The concerts are downloaded each time the
 * list opens.
 */
public class FragmentTourList extends Fragment {

    @Inject
    RecyclerView.Adapter mAdapter;
    @Inject
    SBLogic mSBLogic;
    @Inject
    EventBus mEventBus;
    @Inject
    AgendaParseApi mAgendaParseApi;
    @Inject
    EventParseApi mEventParseApi;
    @Inject
    ArtistParseApi mArtistParseApi;
    @Inject
    UiUtils mUiUtils;
    @Inject
    NetworkManager mNetworkManager;
    @Inject
    ParseConfig mParseConfig;

    @BindView(R.id.tour_list_ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.tour_list_tv_toolbar)
    TextView mTvToolbarTitle;
    @BindView(R.id.tour_list_rv)
    RecyclerView mRecyclerView;

    public FragmentTourList() {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.tour_list_fragment, container, false);
        ButterKnife.bind(this, v);

        Feature feature = Select.from(Feature.class).where(Condition.prop("featureid").eq("TOUR")).first();
        mUiUtils.manageToolbar(mTvToolbarTitle, feature, false);
        mLlToolbar.setBackgroundColor(Color.parseColor(mParseConfig.getmCouleurApp()));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        mEventBus.register(this);
        downloadConcerts();
    }

    @Override
    public void onStop() {
        mEventBus.unregister(this);
        super.onStop();
    }

    /**
     * Fills the shared lists that the adapter holds: for an event app, its Parse events (the
     * artists of each date) and, with BandsInTown, its Parse agenda; otherwise the concerts of the
     * configured source's JSON file.
     */
    private void downloadConcerts() {
        AdapterTourList adapter = (AdapterTourList) mAdapter;
        if (mSBLogic.isAECMApp()) {
            mEventParseApi.fetch(adapter.mListEventParse);
        }
        if (mSBLogic.isAECMApp() && mSBLogic.isBandInTown()) {
            mAgendaParseApi.fetch(adapter.mListAgendaParse);
        } else {
            new TaskGetJsonResponse(adapter.mListICConcert, adapter.mListBitConcert).execute();
        }
    }

    /**
     * The concert lists are shared, so any refresh only redraws the rows.
     */
    @Subscribe
    public void onRefreshEvent(RefreshEvent pRefreshEvent) {
        Timber.i("onRefreshEvent: " + pRefreshEvent.getType());
        mAdapter.notifyDataSetChanged();
    }
}
