package obvino.fr.app.gr.aum.composants.home.navigator;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.exclu.liste.view.FragmentExcluListe;
import obvino.fr.app.gr.aum.composants.home.IViewHomepage;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageMail;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageNewsletter;
import obvino.fr.app.gr.aum.composants.lyrics.ui.list.ActivityListLyrics;
import obvino.fr.app.gr.aum.composants.social.ActivitySocial;
import obvino.fr.app.gr.aum.composants.timeline.ActivityTimeline;
import obvino.fr.app.gr.aum.composants.tour.list.ActivityListTour;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

import timber.log.Timber;

/**
 * Opens the screen of a home feature.
 */
public class NavigatorHome {

    /**
     * Features this app has a screen for. Any other feature id is not listed on home.
     */
    public static final List<String> FEATURES_WITH_SCREEN = Arrays.asList("LYRICS", "TOUR", "EXCLU",
            "NEWS", "MEDIA", "STREAM", "NEWSLETTER", "SHOP", "CONTEST", "CROWDFUNDING", "WEBSITE",
            "PHOTOLAB", "TIMELINE");

    @Inject
    ParseConfig mParseConfig;
    @Inject
    LanguageMail mLanguageMail;
    @Inject
    LanguageNewsletter mLanguageNewsletter;
    @Inject
    EventBus mEventBus;

    private IViewHomepage mView;

    public NavigatorHome(IViewHomepage view) {
        InjectorHelper.getGlobalComponent().inject(this);
        mView = view;
    }

    public void navigate(String featureId) {
        Timber.i("navigate: " + featureId);
        Activity activity = (Activity) mView.getContext();
        switch (featureId) {
            case "LYRICS":
                startAndFinish(activity, new Intent(activity, ActivityListLyrics.class));
                break;
            case "TOUR":
                startAndFinish(activity, new Intent(activity, ActivityListTour.class));
                break;
            case "EXCLU":
                mView.navigateToFragment(new FragmentExcluListe());
                break;
            case "PHOTOLAB":
                // MainActivity.onRequestPermissionsResult goes on with the storage permission,
                // then opens the live camera.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, MainActivity.PERMISSION_CODE_CAMERA);
                break;
            case "TIMELINE":
                Intent intent = new Intent(activity, ActivityTimeline.class);
                intent.putExtra("GO_TIMELINE", true);
                startAndFinish(activity, intent);
                break;
            case "NEWS":
                // News and media are pairs of pages: Facebook and Twitter, YouTube and Instagram.
                ActivitySocial.navigateToWV(activity, "FACEBOOK");
                break;
            case "MEDIA":
                ActivitySocial.navigateToWV(activity, "YOUTUBE");
                break;
            default:
                // STREAM, NEWSLETTER, SHOP, CONTEST, CROWDFUNDING, WEBSITE
                ActivitySocial.navigateToWV(activity, featureId);
                break;
        }
    }

    /**
     * These screens never return to this MainActivity: their back starts a new one or quits.
     */
    private void startAndFinish(Activity activity, Intent intent) {
        activity.startActivity(intent);
        activity.finish();
    }
}
