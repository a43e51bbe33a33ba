package obvino.fr.app.gr.aum;

import android.support.v7.widget.RecyclerView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * Holds the list of MainActivity where achievements are shown. One instance; each call to
 * getInstance keeps the view it is given, so a recreated activity replaces the old one.
 */
public class AchievementReceiver {

    private static AchievementReceiver sInstance;

    @Inject
    EventBus mEventBus;

    private RecyclerView mRvAchievements;

    private AchievementReceiver() {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    public static AchievementReceiver getInstance(RecyclerView pRvAchievements) {
        if (sInstance == null) {
            sInstance = new AchievementReceiver();
        }
        sInstance.mRvAchievements = pRvAchievements;
        return sInstance;
    }
}
