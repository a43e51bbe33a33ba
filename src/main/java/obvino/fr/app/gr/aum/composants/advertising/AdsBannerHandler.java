/*
 * Runs a self-rescheduling runnable on the main looper: each run gives the banner a fresh request
 * and posts itself again after REFRESH_DELAY. onResume starts the cycle and onPause stops it.
 */
package obvino.fr.app.gr.aum.composants.advertising;

import android.os.Handler;
import android.os.Looper;

import com.millennialmedia.android.MMAdView;
import com.millennialmedia.android.MMRequest;

/**
 * Refreshes a banner with a new ad request every REFRESH_DELAY while its screen is resumed.
 */
public class AdsBannerHandler {

    private static final long REFRESH_DELAY = 60 * 1000;

    private final MMAdView mAdView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRefresh = new Runnable() {
        @Override
        public void run() {
            mAdView.setMMRequest(new MMRequest());
            mHandler.postDelayed(this, REFRESH_DELAY);
        }
    };

    public AdsBannerHandler(MMAdView pAdView) {
        mAdView = pAdView;
    }

    public void onPause() {
        mHandler.removeCallbacks(mRefresh);
    }

    public void onResume() {
        // Removing first keeps a repeated onResume from queuing a second chain, which would double
        // the refresh rate.
        mHandler.removeCallbacks(mRefresh);
        mHandler.postDelayed(mRefresh, REFRESH_DELAY);
    }
}
