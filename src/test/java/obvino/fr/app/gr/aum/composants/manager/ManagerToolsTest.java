/*
 * Drives the manager tools through MainActivity under Robolectric. Each test logs in the manager,
 * opens home, then settings, then the manager menu. It then clicks views, advances the main looper
 * and checks fragments, toasts, snackbars, started intents, local Sugar rows and server rows read
 * through Backend. Tests that write shared server rows take a snapshot first and restore only the
 * keys they touched in a finally block, so later tests see the original values. The helpers share
 * mMain, which openManagerMenu sets, and mNetwork, which setOnline(false) sets, so those calls
 * must come before the helpers that use them.
 */
package obvino.fr.app.gr.aum.composants.manager;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.orm.SugarRecord;
import com.parse.ParseUser;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import obvino.fr.app.gr.aum.AppTestCase;
import obvino.fr.app.gr.aum.Backend;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.exclu.liste.view.FragmentExcluListe;
import obvino.fr.app.gr.aum.composants.manager.intermediaire.FragmentManagerIntermediaire;
import obvino.fr.app.gr.aum.composants.manager.list.view.FragmentFeaturesListManager;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentLyricsManagerList;
import obvino.fr.app.gr.aum.composants.settings.FragmentSettings;
import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.features.Feature;
import obvino.fr.app.gr.aum.core.features.FeatureApi;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The manager tools, reached as the app does: home, its settings icon, settings' manager button. */
public class ManagerToolsTest extends AppTestCase {

    /**
     * The activity under test, rebuilt by each openManagerMenu call; every view helper searches
     * the fragment it currently shows.
     */
    private MainActivity mMain;
    /**
     * Network info saved when going offline so that going online can put it back; if
     * setOnline(true) ran first it would restore null and leave the device offline.
     */
    private NetworkInfo mNetwork;

    @Test
    public void menuOpensTheTutorialOnlineHidesTheFanZoneForAecmAndGoesBack() throws Exception {
        openManagerMenu(false);
        assertEquals("Manage the features", text(R.id.manager_intermediaire_btn_features));
        assertEquals(View.VISIBLE, view(R.id.manager_free_fan_zone_btn).getVisibility());
        // While online, the tutorial button starts an activity whose TYPE_WEB_VIEW extra carries
        // the guide page; getNextStartedActivity consumes that intent, so the later null check
        // sees only what the offline click started.
        click(R.id.manager_btn_tuto);
        assertEquals("http://127.0.0.1:1337/json/manager-guide.html",
                shadowOf(mMain).getNextStartedActivity().getStringExtra("TYPE_WEB_VIEW"));
        // Offline, the same button must show a snackbar and queue no intent at all.
        setOnline(false);
        click(R.id.manager_btn_tuto);
        assertTrue(snackbarShows("No internet connection"));
        assertNull(shadowOf(mMain).getNextStartedActivity());

        mMain.onBackPressed();
        assertTrue(shown() instanceof FragmentSettings);
        // The stored ConfIdentificationAppli row has no setter for typeApp, so reflection changes
        // it; reopening the menu from settings makes it read AECM and hide the fan zone button.
        Field typeApp = ConfIdentificationAppli.class.getDeclaredField("typeApp");
        typeApp.setAccessible(true);
        typeApp.set(UtilJson.getStoredRow(ConfIdentificationAppli.class), "AECM");
        click(R.id.settings_btn_manager);
        assertEquals(View.GONE, view(R.id.manager_free_fan_zone_btn).getVisibility());
    }

    @Test
    public void coloursReachTheServerAndTheLocalConfig() throws Exception {
        // Snapshot of the shared server row, taken before any change so the finally block can
        // restore it.
        JSONObject row = configApp();
        try {
            openManagerMenu(false);
            // Each channel is written as two hex digits: 10, 27, 44 become 0a, 1b, 2c, so
            // "#0a1b2c"; the next call's 255, 0, 1 gives "#ff0001".
            pickColour(R.id.manager_intermediaire_btn_change_color_app, 10, 27, 44);
            assertEquals("Colour selected : #0a1b2c", ShadowToast.getTextOfLatestToast());
            pickColour(R.id.manager_intermediaire_btn_change_color_features, 255, 0, 1);
            // Polls until both colours are in the local ParseConfig row and on the server and no
            // dialog is left showing, so the test cannot end while the save is still running.
            Backend.waitFor(() -> "#ff0001".equals(SugarRecord.find(ParseConfig.class, null).get(0).getmCouleurFeatures())
                    && "#0a1b2c".equals(SugarRecord.find(ParseConfig.class, null).get(0).getmCouleurApp()) && !loading()
                    && "#0a1b2c".equals(configApp().getString("couleurApp"))
                    && "#ff0001".equals(configApp().getString("couleurFeatures")));
            // openManagerMenu reset this flag to false, so true here means the colour save set it.
            assertTrue(MainActivity.changes_detected);
        } finally {
            restore("ConfigApp", row, "couleurApp", "couleurFeatures");
        }
    }

    @Test
    public void aPickedBackgroundAndBlackButtonAreSentThenShownByMainActivityAndThePreviews() throws Exception {
        JSONObject row = configApp();
        try {
            openManagerMenu(false);
            click(R.id.manager_intermediaire_btn_change_images);
            // Clicking the background preview asks for content with ACTION_GET_CONTENT; the test
            // answers that request itself.
            click(R.id.iv_background);
            Intent pick = shadowOf(mMain).getNextStartedActivity();
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            // A 7 by 3 PNG: its width of 7 later identifies this exact image wherever it ends up
            // displayed.
            File image = File.createTempFile("background", ".png");
            ImageIO.write(new BufferedImage(7, 3, BufferedImage.TYPE_INT_RGB), "png", image);
            // Delivers the temporary file to the activity as if the picker had returned it.
            shadowOf(mMain).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
            click(R.id.iv_btn_black);
            click(R.id.btn_validate);
            // A width of 7 on MainActivity's background shows that the uploaded picture reached
            // the main screen.
            Backend.waitFor(() -> width(mMain.getIvBackground()) == 7 && !loading());
            ParseConfig config = UtilJson.getStoredRow(ParseConfig.class);
            assertTrue(configApp().getBoolean("btnCenterBlack"));
            // The server URL must equal the one kept in the local config.
            assertEquals(config.getUrlBackgroundImg(), configApp().getString("urlBackgroundImg"));

            // Leaving and reopening the images page checks that its preview also loads the new
            // picture.
            click(R.id.btn_cancel);
            click(R.id.manager_intermediaire_btn_change_images);
            Backend.waitFor(() -> width((ImageView) view(R.id.iv_background)) == 7);
        } finally {
            restore("ConfigApp", row, "urlBackgroundImg", "btnCenterBlack");
        }
    }

    @Test
    public void freeFanZoneNeedsTheProPlanThenReachesTheServer() throws Exception {
        JSONObject row = configApp();
        openManagerMenu(false);
        // Without the pro plan the page shows the premium-only text and refuses to validate.
        click(R.id.manager_free_fan_zone_btn);
        assertEquals("The fan zone is for premium fans only.", text(R.id.manager_free_fan_zone_tv));
        click(R.id.manager_free_fan_zone_validate);
        assertTrue(snackbarShows("This needs the pro version"));

        // After saving the pro plan locally, reopening the page shows the free wording and
        // validation is accepted.
        setPro(true);
        click(R.id.manager_free_fan_zone_btn);
        assertEquals("The fan zone is free: every fan can open it.", text(R.id.manager_free_fan_zone_tv));
        try {
            click(R.id.manager_free_fan_zone_validate);
            // Waits until the server and the local row both mark the fan zone as free and the
            // loading dialog has closed.
            Backend.waitFor(() -> configApp().getBoolean("freeFanZone") && !loading()
                    && UtilJson.getStoredRow(ParseConfig.class).ismFreeFanZone());
            assertEquals("The fan zone is free: every fan can open it.", ShadowToast.getTextOfLatestToast());
        } finally {
            restore("ConfigApp", row, "freeFanZone");
        }
        // Cancel returns to the intermediate manager menu.
        click(R.id.manager_free_fan_zone_cancel);
        assertTrue(shown() instanceof FragmentManagerIntermediaire);
    }

    @Test
    public void aProManagersPushIsRecordedOthersGetSnackbars() throws Exception {
        openManagerMenu(false);
        click(R.id.settings_btn_push);
        // Sending with an empty field is refused before the plan is checked.
        click(R.id.push_btn_right);
        assertTrue(snackbarShows("Fill push message before"));
        // nanoTime makes the message unique, so finding it in the push log proves this run sent
        // it.
        String message = "Test push " + System.nanoTime();
        ((EditText) view(R.id.push_et)).setText(message);
        click(R.id.push_btn_right);
        assertTrue(snackbarShows("This needs the pro version"));

        setPro(true);
        click(R.id.push_btn_right);
        Backend.waitFor(() -> "Notification sent".equals(ShadowToast.getTextOfLatestToast()));
        // The log path is relative to the working directory and is read as UTF-8.
        assertTrue(new String(Files.readAllBytes(new File("stubs/parse-server/push.log").toPath()), "UTF-8").contains(message));
        click(R.id.push_btn_left);
        assertTrue(shown() instanceof FragmentManagerIntermediaire);
    }

    @Test
    public void featurePagesSaveOrderAndWebPageAndLeadToLyricsAndExclusiveContent() throws Exception {
        // Fetches the features locally and waits until the local count equals the server count
        // before the list is opened.
        new FeatureApi().fetch();
        Backend.waitFor(() -> SugarRecord.count(Feature.class) == Backend.find("Feature", null).length());
        openManagerMenu(false);
        click(R.id.manager_intermediaire_btn_features);
        RecyclerView list = (RecyclerView) view(R.id.manager_features_list_rv);
        assertEquals(SugarRecord.count(Feature.class), list.getAdapter().getItemCount());
        assertEquals("Lyrics", ((TextView) list.getChildAt(0)).getText());

        // Contest's detail shows order 7 and hides both the left button and the second social
        // field.
        openFeature("Contest");
        assertEquals("7", text(R.id.manager_row_change_order_et_number));
        assertEquals(View.GONE, view(R.id.manager_detail_btnleft).getVisibility());
        assertEquals(View.GONE, view(R.id.manager_sociaux_til2).getVisibility());
        JSONObject contest = feature("CONTEST");
        JSONObject row = configApp();
        String page = "http://127.0.0.1:1337/json/contest-2.html";
        try {
            ((EditText) view(R.id.manager_row_change_order_et_number)).setText("8");
            ((EditText) view(R.id.manager_sociaux_et1)).setText(page);
            // An offline save is refused with a snackbar; the same save then succeeds once back
            // online.
            setOnline(false);
            click(R.id.manager_row_change_order_btn_ok);
            assertTrue(snackbarShows("No internet connection"));
            setOnline(true);
            click(R.id.manager_row_change_order_btn_ok);
            Backend.waitFor(() -> page.equals(UtilJson.getStoredRow(ParseConfig.class).getmUrlContest()) && !loading());
            // Order 8 and the page URL must reach the server feature, the server config and the
            // local Feature row; shown is expected to be false.
            assertEquals(8, feature("CONTEST").getInt("order"));
            assertFalse(feature("CONTEST").getBoolean("shown"));
            assertEquals(page, configApp().getString("urlContest"));
            assertEquals(8, SugarRecord.find(Feature.class, "featureid = ?", "CONTEST").get(0).getmOrder());
            assertTrue(MainActivity.changes_detected);
        } finally {
            restore("Feature", contest, "order");
            restore("ConfigApp", row, "urlContest");
        }
        click(R.id.manager_detail_cancel);
        assertTrue(shown() instanceof FragmentFeaturesListManager);

        openFeature("Lyrics");
        assertEquals(View.GONE, view(R.id.manager_sociaux_til1).getVisibility());
        ((EditText) view(R.id.manager_row_change_order_et_number)).setText("");
        click(R.id.manager_row_change_order_btn_ok);
        Backend.waitFor(() -> !loading());
        assertEquals(1, feature("LYRICS").getInt("order"));
        // Lyrics' left button opens the lyrics manager; the first back returns to the detail and
        // the second returns to the list.
        click(R.id.manager_detail_btnleft);
        assertTrue(shown() instanceof FragmentLyricsManagerList);
        mMain.onBackPressed();
        assertEquals("Lyrics", text(R.id.feature_detail_switch));
        mMain.onBackPressed();

        openFeature("Exclusive");
        click(R.id.manager_detail_btnleft);
        assertTrue(shown() instanceof FragmentExcluListe);
        // The exclusive list receives the MANAGER_IN_EXCLU argument as the string "true", not as a
        // boolean.
        assertEquals("true", shown().getArguments().getString("MANAGER_IN_EXCLU"));
    }

    /**
     * Logs in the manager, stores the plan, clears changes_detected, builds MainActivity on HOME,
     * then follows the top-right icon and the settings manager button, so every test starts on
     * FragmentManagerIntermediaire.
     */
    private void openManagerMenu(boolean pro) throws Exception {
        ParseUser.logIn("manager@aum.test", "managerpass");
        setPro(pro);
        MainActivity.changes_detected = false;
        Intent home = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("NAVIGATION_TO", "HOME");
        mMain = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        // Settles the looper so the home fragment is in place before the icon is clicked.
        shown();
        mMain.getIvRightTop().performClick();
        click(R.id.settings_btn_manager);
        assertTrue(shown() instanceof FragmentManagerIntermediaire);
    }

    /**
     * Changes the stored ParseConfig row and saves it with SugarRecord, so screens opened
     * afterwards see the plan.
     */
    private void setPro(boolean pro) {
        ParseConfig config = UtilJson.getStoredRow(ParseConfig.class);
        config.setmProManager(pro);
        SugarRecord.save(config);
    }

    /**
     * Going offline saves the active network info and clears it; going online puts the saved info
     * back.
     */
    private void setOnline(boolean online) {
        ConnectivityManager connectivity = mMain.getSystemService(ConnectivityManager.class);
        mNetwork = online ? mNetwork : connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(online ? mNetwork : null);
    }

    /**
     * Opens the colour dialog with the given button, sets its red, green and blue seek bars, and
     * expects OK to close it.
     */
    private void pickColour(int button, int r, int g, int b) {
        click(button);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((SeekBar) picker.findViewById(R.id.color_picker_red)).setProgress(r);
        ((SeekBar) picker.findViewById(R.id.color_picker_green)).setProgress(g);
        ((SeekBar) picker.findViewById(R.id.color_picker_blue)).setProgress(b);
        picker.findViewById(R.id.okColorButton).performClick();
        assertFalse(picker.isShowing());
    }

    /**
     * The RecyclerView binds only visible rows, and findViewHolderForAdapterPosition returns null
     * for an unbound one, so each position is scrolled to and the looper idled before its row is
     * read; with no match the final assertion fails.
     */
    private void openFeature(String name) {
        RecyclerView list = (RecyclerView) view(R.id.manager_features_list_rv);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shown();
            TextView row = (TextView) list.findViewHolderForAdapterPosition(i).itemView;
            if (name.equals(row.getText().toString())) {
                row.performClick();
                break;
            }
        }
        assertEquals(name, text(R.id.feature_detail_switch));
    }

    /**
     * True while any dialog Robolectric recorded is still showing, which the waits read as a save
     * still in progress.
     */
    private static boolean loading() {
        return ShadowDialog.getShownDialogs().stream().anyMatch(Dialog::isShowing);
    }

    /**
     * Returns the bitmap width, or 0 for any other drawable, so a wait stays false until a bitmap
     * is set.
     */
    private static int width(ImageView image) {
        return image.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() : 0;
    }

    /**
     * Advances the main looper by 100 ms so posted work and fragment transactions run, then
     * returns the fragment being shown.
     */
    private Fragment shown() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return shown(mMain);
    }

    /**
     * Looks only inside the current fragment's view, which is why the top-right icon is reached
     * through the activity instead.
     */
    private View view(int id) {
        return shown().getView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * Idles after clicking so the next lookup sees the fragment the click opened.
     */
    private void click(int id) {
        view(id).performClick();
        shown();
    }

    private boolean snackbarShows(String message) {
        return shows(shown().getActivity().getWindow().getDecorView(), message);
    }

    /**
     * Read from the server on every call, so the waits see each update.
     */
    private static JSONObject configApp() throws Exception {
        return Backend.find("ConfigApp", null).getJSONObject(0);
    }

    /**
     * The query JSON is built by concatenation, with the id inserted as given.
     */
    private static JSONObject feature(String id) throws Exception {
        return Backend.find("Feature", "{\"featureid\":\"" + id + "\"}").getJSONObject(0);
    }

    /** Puts back the given keys of a shared server row as the test found them. */
    private static void restore(String className, JSONObject row, String... keys) throws Exception {
        // Copies only the listed keys from the snapshot; org.json's get throws if a key is absent,
        // and the update targets the snapshot's objectId.
        JSONObject values = new JSONObject();
        for (String key : keys) {
            values.put(key, row.get(key));
        }
        Backend.update(className, row.getString("objectId"), values.toString());
    }
}
