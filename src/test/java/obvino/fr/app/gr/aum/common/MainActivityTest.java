/*
 * Checks how MainActivity picks its first screen from the intent, how it answers events on the
 * default EventBus and how it returns gallery picks. start builds and sets up the activity from an
 * intent carrying the optional NAVIGATION_TO and POSITION extras. shown settles the looper before
 * reading the fragment in the container. The test also registers itself on the bus, so
 * onPictureChosen stores each PictureChosenEvent in mPicture for the gallery steps to read.
 */
package obvino.fr.app.gr.aum.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.orm.SugarRecord;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import obvino.fr.app.gr.aum.AppTestCase;
import obvino.fr.app.gr.aum.Backend;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.composants.exclu.detail.view.FragmentExcluDetail;
import obvino.fr.app.gr.aum.composants.exclu.model.Exclu;
import obvino.fr.app.gr.aum.composants.exclu.remote.api.ExcluApiParse;
import obvino.fr.app.gr.aum.composants.home.AFragmentHome;
import obvino.fr.app.gr.aum.core.events.PictureChosenEvent;
import obvino.fr.app.gr.aum.core.events.StartProgressEvent;
import obvino.fr.app.gr.aum.core.events.StopProgressEvent;
import obvino.fr.app.gr.aum.core.events.ToastToShowEvent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTestCase {

    private PictureChosenEvent mPicture;

    /**
     * EXCLU with a POSITION shows that item, also after recreation, which leaves the old activity
     * off the bus; no POSITION shows nothing; other values go home.
     */
    @Test
    public void navigationToPicksTheFirstScreen() throws Exception {
        // Fills the local store from the backend and waits for more than one item, so that
        // POSITION 1 names an existing item.
        new ExcluApiParse().fetch();
        Backend.waitFor(() -> SugarRecord.count(Exclu.class) > 1);
        ActivityController<MainActivity> controller = start("EXCLU", "1");
        assertTrue(shown(controller.get()) instanceof FragmentExcluDetail);
        MainActivity before = controller.get();
        // recreate destroys this activity and builds a new one with the same intent, so the route
        // runs a second time.
        controller.recreate();
        assertFalse(EventBus.getDefault().isRegistered(before));
        assertTrue(shown(controller.get()) instanceof FragmentExcluDetail);
        // Index 1 of the ordered local items is the one POSITION 1 should show, so its title must
        // appear on the detail screen.
        String title = Exclu.order(SugarRecord.find(Exclu.class, null)).get(1).getmTitle();
        assertTrue(shows(shown(controller.get()).getView(), title));

        assertNull(shown(start("EXCLU", null).get()));
        assertTrue(shown(start("Photolab", null).get()) instanceof AFragmentHome);
    }

    /**
     * Toast and progress events, one stop closing two starts; gallery picks come back with their
     * request code, a pick without data says so.
     */
    @Test
    public void shellAnswersEventsAndGalleryPicks() throws Exception {
        MainActivity main = start(null, null).get();
        EventBus.getDefault().post(new ToastToShowEvent("Saved"));
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        EventBus.getDefault().post(new StartProgressEvent());
        // The latest dialog right after the first start is the progress dialog that start opened.
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        EventBus.getDefault().post(new StartProgressEvent());
        EventBus.getDefault().post(new StopProgressEvent());
        assertFalse(first.isShowing());
        // The latest dialog is checked as well, so any dialog the second start opened must also be
        // closed by the single stop.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Lets onPictureChosen receive the activity's PictureChosenEvent; the base class drops the
        // default bus after each test.
        EventBus.getDefault().register(this);
        Uri picture = Uri.parse("content://media/picture/1");
        main.requestGallery(MainActivity.REQUEST_EXCLU_THUMB);
        // The gallery request is started for a result. Handing back its intent lets Robolectric
        // route the result to the activity with the same request code.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        assertEquals(picture, mPicture.getUri());
        assertEquals(MainActivity.REQUEST_EXCLU_THUMB, mPicture.getRequestCode());

        main.requestGallery(MainActivity.REQUEST_BACKGROUND);
        // RESULT_OK with no data intent is the pick without data. The message is awaited because
        // it appears only after the looper runs.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        Backend.waitFor(() -> shows(main.getWindow().getDecorView(), "Something went wrong"));
    }

    @Subscribe
    public void onPictureChosen(PictureChosenEvent pEvent) {
        mPicture = pEvent;
    }

    private static ActivityController<MainActivity> start(String navigationTo, String position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (navigationTo != null) {
            // POSITION is set only together with a route, and may itself be null.
            intent.putExtra("NAVIGATION_TO", navigationTo).putExtra("POSITION", position);
        }
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }
}
