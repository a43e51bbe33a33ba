package obvino.fr.app.gr.aum.composants.manager;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.orm.SugarRecord;
import com.parse.ParseUser;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;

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
import obvino.fr.app.gr.aum.composants.manager.changebackground.FragmentChangeBackground;
import obvino.fr.app.gr.aum.composants.manager.detail.view.FragmentManagerDetail;
import obvino.fr.app.gr.aum.composants.manager.intermediaire.FragmentManagerIntermediaire;
import obvino.fr.app.gr.aum.composants.manager.list.view.FragmentFeaturesListManager;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentFreeFanZone;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentLyricsManagerList;
import obvino.fr.app.gr.aum.composants.push.FragmentPush;
import obvino.fr.app.gr.aum.composants.settings.FragmentSettings;
import obvino.fr.app.gr.aum.composants.social.ActivitySocial;
import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.features.Feature;
import obvino.fr.app.gr.aum.core.features.FeatureApi;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The manager tools, reached as the app does: home, its settings icon, then settings' manager button. */
public class ManagerToolsTest extends AppTestCase {

    private MainActivity mMain;
    private NetworkInfo mNetwork;

    @Test
    public void menuShowsItsToolsAndTheTutorialNeedsTheNetwork() throws Exception {
        openManagerMenu(false);
        assertEquals("Manage the features", text(R.id.manager_intermediaire_btn_features));
        assertEquals("Send a notification", text(R.id.settings_btn_push));
        assertEquals(View.VISIBLE, view(R.id.manager_free_fan_zone_btn).getVisibility());
        click(R.id.manager_btn_tuto);
        Intent web = shadowOf(mMain).getNextStartedActivity();
        assertEquals(ActivitySocial.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1:1337/json/manager-guide.html", web.getStringExtra("TYPE_WEB_VIEW"));

        setOnline(false);
        click(R.id.manager_btn_tuto);
        assertTrue(snackbarShows("No internet connection"));
        assertEquals(null, shadowOf(mMain).getNextStartedActivity());

        mMain.onBackPressed();
        assertTrue(shown() instanceof FragmentSettings);
        Field typeApp = ConfIdentificationAppli.class.getDeclaredField("typeApp");
        typeApp.setAccessible(true);
        typeApp.set(UtilJson.getStoredRow(ConfIdentificationAppli.class), "AECM");
        click(R.id.settings_btn_manager);
        assertEquals(View.GONE, view(R.id.manager_free_fan_zone_btn).getVisibility());
    }

    @Test
    public void coloursReachTheServerAndTheLocalConfig() throws Exception {
        JSONObject row = Backend.find("ConfigApp", null).getJSONObject(0);
        try {
            openManagerMenu(false);
            ParseConfig config = UtilJson.getStoredRow(ParseConfig.class);
            pickColour(R.id.manager_intermediaire_btn_change_color_app, 10, 27, 44);
            assertEquals("Colour selected : #0a1b2c", ShadowToast.getTextOfLatestToast());
            pickColour(R.id.manager_intermediaire_btn_change_color_features, 255, 0, 1);
            Backend.waitFor(() -> {
                JSONObject server = Backend.find("ConfigApp", null).getJSONObject(0);
                return "#0a1b2c".equals(server.getString("couleurApp")) && "#ff0001".equals(server.getString("couleurFeatures"));
            });
            Backend.waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
            ParseConfig stored = SugarRecord.findById(ParseConfig.class, config.getId());
            assertEquals("#0a1b2c", stored.getmCouleurApp());
            assertEquals("#ff0001", stored.getmCouleurFeatures());
            assertTrue(MainActivity.changes_detected);
        } finally {
            restore(row, "couleurApp", "couleurFeatures");
        }
    }

    @Test
    public void aNewBackgroundAndBlackButtonAreSentAndShownByMainActivity() throws Exception {
        JSONObject row = Backend.find("ConfigApp", null).getJSONObject(0);
        try {
            openManagerMenu(false);
            click(R.id.manager_intermediaire_btn_change_images);
            assertTrue(shown() instanceof FragmentChangeBackground);
            click(R.id.iv_background);
            Intent pick = shadowOf(mMain).getNextStartedActivity();
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            File image = File.createTempFile("background", ".png");
            ImageIO.write(new BufferedImage(7, 3, BufferedImage.TYPE_INT_RGB), "png", image);
            shadowOf(mMain).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
            click(R.id.iv_btn_black);
            click(R.id.btn_validate);

            ParseConfig config = UtilJson.getStoredRow(ParseConfig.class);
            Backend.waitFor(() -> config.getmLocalPathImageBackground().endsWith("image.jpg")
                    && backgroundWidth() == 7);
            JSONObject server = Backend.find("ConfigApp", null).getJSONObject(0);
            assertTrue(server.getBoolean("btnCenterBlack"));
            assertEquals(config.getUrlBackgroundImg(), server.getString("urlBackgroundImg"));
            click(R.id.btn_cancel);
            assertTrue(shown() instanceof FragmentManagerIntermediaire);
        } finally {
            restore(row, "urlBackgroundImg", "btnCenterBlack");
        }
    }

    @Test
    public void freeFanZoneNeedsTheProPlanThenReachesTheServer() throws Exception {
        JSONObject row = Backend.find("ConfigApp", null).getJSONObject(0);
        openManagerMenu(false);
        click(R.id.manager_free_fan_zone_btn);
        assertTrue(shown() instanceof FragmentFreeFanZone);
        assertEquals("The fan zone is for premium fans only.", text(R.id.manager_free_fan_zone_tv));
        click(R.id.manager_free_fan_zone_validate);
        assertTrue(snackbarShows("This needs the pro version"));

        setPro(true);
        click(R.id.manager_free_fan_zone_btn);
        assertEquals("The fan zone is free: every fan can open it.", text(R.id.manager_free_fan_zone_tv));
        try {
            click(R.id.manager_free_fan_zone_validate);
            Backend.waitFor(() -> Backend.find("ConfigApp", null).getJSONObject(0).getBoolean("freeFanZone")
                    && UtilJson.getStoredRow(ParseConfig.class).ismFreeFanZone());
            Backend.waitFor(() -> "The fan zone is free: every fan can open it.".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            restore(row, "freeFanZone");
        }
        click(R.id.manager_free_fan_zone_cancel);
        assertTrue(shown() instanceof FragmentManagerIntermediaire);
    }

    @Test
    public void aProManagersPushIsRecordedOthersGetSnackbars() throws Exception {
        openManagerMenu(false);
        click(R.id.settings_btn_push);
        assertTrue(shown() instanceof FragmentPush);
        click(R.id.push_btn_right);
        assertTrue(snackbarShows("Fill push message before"));
        String message = "Test push " + System.nanoTime();
        ((EditText) view(R.id.push_et)).setText(message);
        click(R.id.push_btn_right);
        assertTrue(snackbarShows("This needs the pro version"));

        setPro(true);
        click(R.id.push_btn_right);
        Backend.waitFor(() -> "Notification sent".equals(ShadowToast.getTextOfLatestToast()));
        File log = new File("stubs/parse-server/push.log");
        assertTrue(new String(Files.readAllBytes(log.toPath()), "UTF-8").contains(message));
        click(R.id.push_btn_left);
        assertTrue(shown() instanceof FragmentManagerIntermediaire);
    }

    @Test
    public void featuresListOpensEachFeaturesPageWhichSavesItsOrderAndPage() throws Exception {
        new FeatureApi().fetch();
        Backend.waitFor(() -> SugarRecord.count(Feature.class) == Backend.find("Feature", null).length());
        openManagerMenu(false);
        click(R.id.manager_intermediaire_btn_features);
        RecyclerView list = (RecyclerView) view(R.id.manager_features_list_rv);
        assertEquals(SugarRecord.count(Feature.class), list.getAdapter().getItemCount());
        assertEquals("Lyrics", ((TextView) list.getChildAt(0)).getText());

        openFeature("Contest");
        assertEquals("Contest", text(R.id.feature_detail_switch));
        assertEquals("7", text(R.id.manager_row_change_order_et_number));
        assertEquals(View.GONE, view(R.id.manager_detail_btnleft).getVisibility());
        assertEquals(View.GONE, view(R.id.manager_sociaux_til2).getVisibility());
        JSONObject contest = Backend.find("Feature", "{\"featureid\":\"CONTEST\"}").getJSONObject(0);
        JSONObject row = Backend.find("ConfigApp", null).getJSONObject(0);
        String page = "http://127.0.0.1:1337/json/contest-2.html";
        try {
            ((EditText) view(R.id.manager_row_change_order_et_number)).setText("8");
            ((EditText) view(R.id.manager_sociaux_et1)).setText(page);
            setOnline(false);
            click(R.id.manager_row_change_order_btn_ok);
            assertTrue(snackbarShows("No internet connection"));
            setOnline(true);
            click(R.id.manager_row_change_order_btn_ok);
            Backend.waitFor(() -> page.equals(UtilJson.getStoredRow(ParseConfig.class).getmUrlContest()));
            JSONObject saved = Backend.find("Feature", "{\"featureid\":\"CONTEST\"}").getJSONObject(0);
            assertEquals(8, saved.getInt("order"));
            assertFalse(saved.getBoolean("shown"));
            assertEquals(page, Backend.find("ConfigApp", null).getJSONObject(0).getString("urlContest"));
            assertEquals(8, SugarRecord.find(Feature.class, "featureid = ?", "CONTEST").get(0).getmOrder());
            assertTrue(MainActivity.changes_detected);
        } finally {
            restore(contest, "order");
            restore(row, "urlContest");
        }
        click(R.id.manager_detail_cancel);
        assertTrue(shown() instanceof FragmentFeaturesListManager);

        openFeature("Lyrics");
        assertEquals(View.GONE, view(R.id.manager_sociaux_til1).getVisibility());
        click(R.id.manager_detail_btnleft);
        assertTrue(shown() instanceof FragmentLyricsManagerList);
        mMain.onBackPressed();
        assertEquals("LYRICS", shown().getArguments().getString("manager_detail"));
        mMain.onBackPressed();

        openFeature("Exclusive");
        click(R.id.manager_detail_btnleft);
        assertTrue(shown() instanceof FragmentExcluListe);
        assertEquals("true", shown().getArguments().getString("MANAGER_IN_EXCLU"));
    }

    private void openManagerMenu(boolean pro) throws Exception {
        ParseUser.logIn("manager@aum.test", "managerpass");
        setPro(pro);
        Intent home = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("NAVIGATION_TO", "HOME");
        mMain = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        shown();
        mMain.getIvRightTop().performClick();
        click(R.id.settings_btn_manager);
        assertTrue(shown() instanceof FragmentManagerIntermediaire);
    }

    private void setPro(boolean pro) {
        ParseConfig config = UtilJson.getStoredRow(ParseConfig.class);
        config.setmProManager(pro);
        SugarRecord.save(config);
    }

    private void setOnline(boolean online) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!online) {
            mNetwork = connectivity.getActiveNetworkInfo();
        }
        shadowOf(connectivity).setActiveNetworkInfo(online ? mNetwork : null);
    }

    private void pickColour(int button, int r, int g, int b) {
        click(button);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((SeekBar) picker.findViewById(R.id.color_picker_red)).setProgress(r);
        ((SeekBar) picker.findViewById(R.id.color_picker_green)).setProgress(g);
        ((SeekBar) picker.findViewById(R.id.color_picker_blue)).setProgress(b);
        picker.findViewById(R.id.okColorButton).performClick();
        assertFalse(picker.isShowing());
    }

    private void openFeature(String name) {
        RecyclerView list = (RecyclerView) view(R.id.manager_features_list_rv);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shown();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (name.equals(((TextView) row).getText().toString())) {
                row.performClick();
                break;
            }
        }
        assertTrue(shown() instanceof FragmentManagerDetail);
    }

    private int backgroundWidth() {
        return mMain.getIvBackground().getDrawable() instanceof BitmapDrawable
                ? ((BitmapDrawable) mMain.getIvBackground().getDrawable()).getBitmap().getWidth() : 0;
    }

    private Fragment shown() {
        mMain.getFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return mMain.getFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private View view(int id) {
        return shown().getView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private void click(int id) {
        view(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean snackbarShows(String message) {
        shadowOf(Looper.getMainLooper()).idle();
        return contains(mMain.getWindow().getDecorView(), message);
    }

    private static boolean contains(View view, String message) {
        if (view.getId() == R.id.snackbar_text && message.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), message)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Puts back the given keys of a shared server row as the test found them. */
    private static void restore(JSONObject row, String... keys) throws Exception {
        JSONObject values = new JSONObject();
        for (String key : keys) {
            values.put(key, row.get(key));
        }
        String className = row.has("featureid") ? "Feature" : "ConfigApp";
        Backend.update(className, row.getString("objectId"), values.toString());
    }
}
