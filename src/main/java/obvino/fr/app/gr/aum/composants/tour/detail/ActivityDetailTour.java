package obvino.fr.app.gr.aum.composants.tour.detail;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import java.util.List;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.IBackNavigation;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.BitConcert;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.ICConcert;
import obvino.fr.app.gr.aum.core.artistevent.AgendaParse;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * Hosts FragmentTourDetail for the concert at extra "POSITION". Back goes to the fragment that
 * registered through setBackNavigationImpl.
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
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.tour_detail_activity_container, FragmentTourDetail.newInstance(position))
                .commit();
    }

    public void setBackNavigationImpl(IBackNavigation pBackNavigation) {
        mBackNavigationImpl = pBackNavigation;
    }

    @Override
    public void onBackPressed() {
        if (mBackNavigationImpl != null) {
            mBackNavigationImpl.backNavigation();
        } else {
            super.onBackPressed();
        }
    }
}
