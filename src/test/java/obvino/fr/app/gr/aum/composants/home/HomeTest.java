/*
 * Robolectric tests that open MainActivity on home and check it against the rows the Backend
 * helper reads from the server: the feature grids and the screens their tiles start, the premium
 * state written to the user's row on resume, and the manager's dialog offering to notify the fans.
 * Each test logs in with logIn, which also fetches and stores the features that home reads, then
 * builds a fresh activity with home(). The two fields hold that activity and its controller, so
 * home() must run before grid, tap or any lookup on mMain. Server writes finish asynchronously, so
 * results are awaited with Backend.waitFor rather than checked at once.
 */
package obvino.fr.app.gr.aum.composants.home;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.android.vending.billing.BillingService;
import com.orm.SugarRecord;
import com.parse.ParseUser;

import io.intercom.android.sdk.Intercom;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import obvino.fr.app.gr.aum.AppTestCase;
import obvino.fr.app.gr.aum.Backend;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.MyFlags;
import obvino.fr.app.gr.aum.common.Singlettonmaj;
import obvino.fr.app.gr.aum.composants.exclu.liste.view.FragmentExcluListe;
import obvino.fr.app.gr.aum.composants.lyrics.ui.list.ActivityListLyrics;
import obvino.fr.app.gr.aum.composants.push.FragmentPush;
import obvino.fr.app.gr.aum.composants.settings.FragmentSettings;
import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.core.features.Feature;
import obvino.fr.app.gr.aum.core.features.FeatureApi;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfigApi;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTestCase {

    /**
     * Null until the first home(); kept so the next home() can tear the old activity down and so
     * pause/resume steps act on the activity under test.
     */
    private ActivityController<MainActivity> mController;
    private MainActivity mMain;

    /** A fan's home: each zone's features in order, a tap opens their screen, the closed fan zone says why. */
    @Test
    public void homeListsTheStoredFeaturesAndOpensTheirScreens() throws Exception {
        logIn("fan@aum.test", "fanpass");
        // A shown feature with an id that none of the expected names below matches; the grids
        // leave it out.
        Feature noScreen = new Feature();
        noScreen.setmFeatureId("BIO");
        noScreen.setmShown(true);
        SugarRecord.save(noScreen);
        home();
        GridView standard = grid(R.id.just_home_gv_oblige);
        // The order of this list is the order of the stored features in the standard zone;
        // position 0 is Lyrics and position 2 is News, which the taps below rely on.
        assertEquals(asList("Lyrics", "Tour", "News", "Media", "Shop", "Photolab", "Timeline"), names(standard));
        assertEquals(asList("Exclusive"), names(grid(R.id.just_home_gv_fanzone)));
        // The tile colour is the stored config's colour string parsed with Color.parseColor,
        // compared with the ColorDrawable behind the first tile's view.
        assertEquals(Color.parseColor(UtilJson.getStoredRow(ParseConfig.class).getmCouleurFeatures()),
                ((ColorDrawable) standard.getAdapter().getView(0, null, standard).getBackground()).getColor());
        // 0x66000000 is black at alpha 0x66 (102 of 255, about 40%) over the background.
        assertEquals(0x66000000, ((ColorDrawable) mMain.findViewById(R.id.squelette_rl_background_opacity).getBackground()).getColor());

        // With the stored config's fan zone not free, the tap shows the pro-version message
        // instead of opening the exclusive list.
        tap(R.id.just_home_gv_fanzone, 0);
        Backend.waitFor(() -> shows(mMain.getWindow().getDecorView(), "This needs the pro version"));
        // The flag is set on the row getStoredRow returns, without saving it; the next tap already
        // sees it and opens the list.
        UtilJson.getStoredRow(ParseConfig.class).setmFreeFanZone(true);
        tap(R.id.just_home_gv_fanzone, 0);
        assertTrue(shown(mMain) instanceof FragmentExcluListe);
        // Back to home, so the back press below is handled by home and not by the exclusive list.
        mMain.getFragmentManager().popBackStackImmediate();

        mMain.onBackPressed();
        assertEquals("Do you want to quit the application?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        mMain.findViewById(R.id.squelette_iv_btn_haut_droit).performClick();
        assertTrue(shown(mMain) instanceof FragmentSettings);
        mMain.getFragmentManager().popBackStackImmediate();
        // Lyrics starts ActivityListLyrics and finishes MainActivity, which the isFinishing check
        // confirms.
        tap(R.id.just_home_gv_oblige, 0);
        assertEquals(ActivityListLyrics.class.getName(), shadowOf(mMain).getNextStartedActivity().getComponent().getClassName());
        assertTrue(mMain.isFinishing());
        tap(R.id.just_home_gv_oblige, 2);
        assertEquals("FACEBOOK", shadowOf(mMain).getNextStartedActivity().getStringExtra("TYPE_WEB_VIEW"));
    }

    /**
     * On resume the billing state goes to the user's row, at most once an hour; a date of
     * subscription only when it has none. An update that ends after home is gone ends quietly.
     */
    @Test
    public void resumeWritesThePremiumStateToTheUser() throws Exception {
        // A static owned SKU makes billing report premium; it is cleared in finally so later tests
        // start without it.
        BillingService.sOwnedSkus.add("premium");
        try {
            // Null leaves the new user without a subscription date, so home must write one.
            JSONObject row = updateNewUser(null);
            assertEquals("true", row.getString("accountPremium"));
            assertEquals("android", row.getString("Os"));
            // Only the year and month come from the clock; the day and the time of day are fixed
            // in the expected string.
            assertEquals(new SimpleDateFormat("yyyy-MM").format(new Date()) + "-01 20:39:04 +0000", row.getString("premiumDateSub"));
            Backend.waitFor(() -> "Premium".equals(Intercom.client().getUserAttributes().get("account_type")));

            // The loader shown by the first update; after a quick pause and resume it must still
            // be the latest dialog, so no second update started within the hour.
            Dialog loader = ShadowDialog.getLatestDialog();
            mController.pause().resume();
            assertSame(loader, ShadowDialog.getLatestDialog());
            tap(R.id.just_home_gv_fanzone, 0);
            assertTrue(shown(mMain) instanceof FragmentExcluListe);

            // A user who already has a date keeps it: the update does not overwrite it.
            assertEquals("2001-01-01", updateNewUser("2001-01-01").getString("premiumDateSub"));

            // The paused executor holds the AsyncTask's background work until runAll, so the
            // activity can be destroyed while the update is still pending.
            PausedExecutorService background = new PausedExecutorService();
            ShadowPausedAsyncTask.overrideExecutor(background);
            // Called before each home() that must run the update, as in updateNewUser.
            Singlettonmaj.getSinglettonmaj().forceMaj();
            home();
            // Kept so its task can still be checked once its activity is destroyed.
            AFragmentHome left = (AFragmentHome) mMain.getFragmentManager().findFragmentById(R.id.fragment_container);
            mController.pause().stop().destroy();
            // Background work first, then the main looper for what it posts; the task must reach
            // FINISHED with home already gone.
            background.runAll();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(AsyncTask.Status.FINISHED, left.myAsyncTask.getStatus());
        } finally {
            BillingService.sOwnedSkus.clear();
        }
    }

    /** After a manager's change home offers to notify the fans: yes opens the push screen, "don't repeat" is kept. */
    @Test
    public void aManagersChangeMakesHomeOfferToNotifyTheFans() throws Exception {
        logIn("manager@aum.test", "managerpass");
        // A fresh flags row; the "don't repeat" choice is read back from the first MyFlags row.
        SugarRecord.save(new MyFlags());
        try {
            AlertDialog dialog = changeThenHome();
            assertEquals("Changes detected", shadowOf(dialog).getTitle());
            click(dialog, AlertDialog.BUTTON_POSITIVE);
            assertTrue(shown(mMain) instanceof FragmentPush);
            // The positive button also clears the static flag that changeThenHome waits for.
            assertFalse(MainActivity.changes_detected);

            // The neutral button is "don't repeat": it stores false in the flags row.
            click(changeThenHome(), AlertDialog.BUTTON_NEUTRAL);
            assertFalse(SugarRecord.first(MyFlags.class).getShouldShowChangesDetected());
            AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
            // With that choice stored, a new home shows no new alert dialog.
            home();
            assertSame(last, ShadowAlertDialog.getLatestAlertDialog());
            tap(R.id.just_home_gv_fanzone, 0);
            assertTrue(shown(mMain) instanceof FragmentExcluListe);
        } finally {
            // The flag is static on MainActivity, so it is reset for the tests that follow.
            MainActivity.changes_detected = false;
        }
    }

    /** Logs the user in and stores the server's features, as the splash does. */
    private static void logIn(String user, String password) throws Exception {
        ParseUser.logIn(user, password);
        new FeatureApi().fetch();
        // The wait ends once at least one feature row is stored locally.
        Backend.waitFor(() -> SugarRecord.count(Feature.class) > 0);
    }

    /** Opens home in a new MainActivity, after destroying the one before: home is a single fragment. */
    private void home() {
        if (mController != null) {
            mController.pause().stop().destroy();
        }
        // NAVIGATION_TO "HOME" is what makes MainActivity open home.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("NAVIGATION_TO", "HOME");
        mController = Robolectric.buildActivity(MainActivity.class, intent).setup();
        mMain = mController.get();
    }

    /** A new user, whom home then updates; gives its server row once written. */
    private JSONObject updateNewUser(String premiumDateSub) throws Exception {
        ParseUser user = new ParseUser();
        // System.nanoTime keeps the username unique across calls and runs, so each sign-up creates
        // a new row.
        user.setUsername("premium" + System.nanoTime());
        user.setPassword("pass");
        if (premiumDateSub != null) {
            user.put("premiumDateSub", premiumDateSub);
        }
        user.signUp();
        logIn(user.getUsername(), "pass");
        Singlettonmaj.getSinglettonmaj().forceMaj();
        home();
        Dialog loader = ShadowDialog.getLatestDialog();
        // Home shows a ProgressDialog while it writes the billing state.
        assertTrue(loader instanceof ProgressDialog);
        String where = "{\"username\":\"" + user.getUsername() + "\"}";
        // The update is done once the loader is hidden and the row has an Os field.
        Backend.waitFor(() -> !loader.isShowing() && Backend.find("_User", where).getJSONObject(0).has("Os"));
        return Backend.find("_User", where).getJSONObject(0);
    }

    /** A change of the free fan zone to the value it has, then home; gives the dialog home shows. */
    private AlertDialog changeThenHome() throws Exception {
        // Writing back the current value leaves the config unchanged, yet it still sets
        // MainActivity.changes_detected.
        boolean free = Backend.find("ConfigApp", null).getJSONObject(0).getBoolean("freeFanZone");
        new ParseConfigApi().updateFreeFanZone(free, false);
        Backend.waitFor(() -> MainActivity.changes_detected);
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        home();
        // Home must have shown a new dialog, so the caller gets the one raised by this change.
        assertNotSame(before, ShadowAlertDialog.getLatestAlertDialog());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Runs the handlers the click posted to the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private GridView grid(int id) {
        return (GridView) mMain.findViewById(id);
    }

    private void tap(int gridId, int position) {
        // No view is passed; the id equals the position.
        grid(gridId).performItemClick(null, position, position);
    }

    private static List<String> names(GridView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Each item view is a TextView whose text is the feature's name.
            names.add(((TextView) grid.getAdapter().getView(i, null, grid)).getText().toString());
        }
        return names;
    }
}
