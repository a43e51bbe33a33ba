/*
 * Robolectric test of the timeline screen opened from home. open builds a MainActivity on HOME,
 * navigates to TIMELINE, builds ActivityTimeline from the intent home started, then destroys home
 * and returns the toolbar title. The title comes from a stored Feature whose id is TIMELINE, and
 * the URL and toolbar colour come from the stored ParseConfig, so these rows are saved before each
 * open.
 */
package obvino.fr.app.gr.aum.composants.timeline;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.webkit.WebView;
import android.widget.TextView;

import com.orm.SugarRecord;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import obvino.fr.app.gr.aum.AppTestCase;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.home.AFragmentHome;
import obvino.fr.app.gr.aum.composants.home.navigator.NavigatorHome;
import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.core.features.Feature;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class ActivityTimelineTest extends AppTestCase {

    /**
     * Home's timeline shows the client's Facebook page under the feature's name, untitled while
     * the feature is not stored. It is the only page, so back stays on it.
     */
    @Test
    public void timelineFromHomeShowsTheFacebookPageUnderTheFeaturesName() {
        ParseConfig config = UtilJson.getStoredRow(ParseConfig.class);
        config.setmUrlFacebook("http://a.test/timeline");
        config.setmCouleurApp("#123456");
        // Saved, so the timeline built by open reads this URL and this colour.
        SugarRecord.save(config);
        // No TIMELINE feature is stored yet, so the title is empty.
        assertEquals("", open().getText().toString());

        Feature feature = new Feature();
        feature.setmFeatureId("TIMELINE");
        feature.setmName("Our timeline");
        SugarRecord.save(feature);
        TextView title = open();
        ActivityTimeline activity = (ActivityTimeline) title.getContext();
        assertEquals("Our timeline", title.getText().toString());
        assertEquals(Color.parseColor("#123456"),
                ((ColorDrawable) activity.findViewById(R.id.fragment_timeline_ll_toolbar).getBackground()).getColor());
        assertEquals("http://a.test/timeline",
                shadowOf((WebView) activity.findViewById(R.id.fragment_timeline_wv)).getLastLoadedUrl());

        // Back on the only page keeps the same fragment and does not finish the activity.
        FragmentTimeline shown = (FragmentTimeline) activity.getFragmentDisplayedInViewPager();
        activity.onBackPressed();
        assertSame(shown, activity.getFragmentDisplayedInViewPager());
        assertFalse(activity.isFinishing());
    }

    /** Opens the timeline from home as a tap on its feature does; returns the page's title. */
    private static TextView open() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("NAVIGATION_TO", "HOME")).setup();
        new NavigatorHome((AFragmentHome) main.get().getFragmentManager().findFragmentById(R.id.fragment_container)).navigate("TIMELINE");
        // Navigating to TIMELINE finishes home while it starts the timeline.
        assertTrue(main.get().isFinishing());
        ActivityTimeline activity = Robolectric.buildActivity(ActivityTimeline.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();
        // The finished home goes, and the one home screen with it.
        main.pause().stop().destroy();
        // The title view of the new activity; its context gives the caller the activity itself.
        return (TextView) activity.findViewById(R.id.fragment_timeline_tv_toolbar);
    }
}
