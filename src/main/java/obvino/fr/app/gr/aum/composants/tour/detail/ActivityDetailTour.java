/*
 * The injected logic and concert lists are filled at construction, but this activity reads only
 * the intent's position. A missing extra means 0. The snackbar subscription lasts from onStart to
 * onStop. Back falls back to the normal activity behaviour when no handler is registered.
 */
package obvino.fr.app.gr.aum.composants.tour.detail;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.IBackNavigation;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.BitConcert;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.ICConcert;
import obvino.fr.app.gr.aum.core.artistevent.AgendaParse;
import obvino.fr.app.gr.aum.core.events.SnackbarToShowEvent;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * Hosts FragmentTourDetail for the concert at extra "POSITION". Back goes to the fragment that
 * registered through setBackNavigationImpl. The snackbars that the fragment posts are shown here.
 */
public class ActivityDetailTour extends AppCompatActivity {

    @Inject
    SBLogic mSBLogic;
    @Inject
    List<ICConcert> mListICConcert;
    @Inject
    List<BitConcert> mListBitConcert;
    @Inject
    List<AgendaParse> mListAgendaParse;

    private IBackNavigation mBackNavigationImpl;

    public ActivityDetailTour() {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tour_detail_activity);

        int position = getIntent().getIntExtra("POSITION", 0);
        // The fragment is replaced on every onCreate, including after a configuration change, so a
        // restored fragment is swapped for a new one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.tour_detail_activity_container, FragmentTourDetail.newInstance(position))
                .commit();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Because registration follows onStart and onStop, snackbar events posted while the
        // activity is stopped are not shown.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe
    public void onSnackbarToShowEvent(SnackbarToShowEvent pSnackbarToShowEvent) {
        // Anchored on the fragment container, which exists from setContentView in onCreate onward.
        Snackbar.make(findViewById(R.id.tour_detail_activity_container), pSnackbarToShowEvent.getMessage(),
                Snackbar.LENGTH_LONG).show();
    }

    /**
     * Only the last registered handler is kept. Passing null brings back the default back
     * behaviour.
     */
    public void setBackNavigationImpl(IBackNavigation pBackNavigation) {
        mBackNavigationImpl = pBackNavigation;
    }

    @Override
    public void onBackPressed() {
        // A registered handler takes over back completely, and super is not called in that case.
        if (mBackNavigationImpl != null) {
            mBackNavigationImpl.backNavigation();
        } else {
            super.onBackPressed();
        }
    }
}
