/*
 * Walks through settings and its sections as a logged-in user. Each test logs in with a shared fan
 * or manager account, or with a fresh account from newUser, builds MainActivity on HOME through
 * mController and opens settings with the top-right icon. It then clicks through sections,
 * checking fragments, texts, started intents, toasts, snackbars, local Sugar rows and server rows
 * read through Backend. The ids of fresh accounts are collected in mUserIds and deleted by the
 * @After method. Every view helper idles the main looper first, because clicks, fragment changes
 * and snackbars are all delivered on it.
 */
package obvino.fr.app.gr.aum.composants.settings;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.vending.billing.BillingService;
import com.orm.SugarRecord;
import com.parse.ParseUser;

import io.intercom.android.sdk.Intercom;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import obvino.fr.app.gr.aum.AppTestCase;
import obvino.fr.app.gr.aum.Backend;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.MyFlags;
import obvino.fr.app.gr.aum.common.Singlettonmaj;
import obvino.fr.app.gr.aum.composants.divers.FragmentDivers;
import obvino.fr.app.gr.aum.composants.home.AFragmentHome;
import obvino.fr.app.gr.aum.composants.inapp.view.FragmentInApp;
import obvino.fr.app.gr.aum.composants.language.ui.FragmentLanguage;
import obvino.fr.app.gr.aum.composants.lyrics.model.Lyric;
import obvino.fr.app.gr.aum.composants.manager.intermediaire.FragmentManagerIntermediaire;
import obvino.fr.app.gr.aum.composants.profil.model.User;
import obvino.fr.app.gr.aum.composants.profil.ui.FragmentProfil;
import obvino.fr.app.gr.aum.composants.splashscreen.view.SplashActivity;
import obvino.fr.app.gr.aum.composants.statistiques.FragmentStatistiques;
import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings and its sections, reached as the app does: a logged-in user, home, home's top-right icon. */
public class SettingsTest extends AppTestCase {

    /**
     * Ids of the accounts this test created; JUnit builds a new instance for each test, so the
     * list holds only the current test's accounts.
     */
    private final List<String> mUserIds = new ArrayList<>();
    /**
     * Kept so a test can recreate the activity it opened.
     */
    private ActivityController<MainActivity> mController;

    @Test
    public void aFanOpensEachSectionAndBackGoesHome() throws Exception {
        MainActivity main = openSettings("fan@aum.test", "fanpass");
        // A fan sees neither the manager button nor the statistics button.
        assertEquals(View.GONE, main.findViewById(R.id.settings_btn_manager).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.settings_btn_statistiques).getVisibility());
        // Each section opens its own fragment and back returns to settings; back from settings
        // returns home.
        assertTrue(click(main, R.id.settings_btn_profil) instanceof FragmentProfil);
        main.onBackPressed();
        assertTrue(click(main, R.id.settings_btn_inapp) instanceof FragmentInApp);
        main.onBackPressed();
        assertTrue(click(main, R.id.settings_btn_divers) instanceof FragmentDivers);
        main.onBackPressed();
        assertTrue(shown(main) instanceof FragmentSettings);
        main.onBackPressed();
        assertTrue(shown(main) instanceof AFragmentHome);

        // An event app shows no purchases to its fans.
        setField(UtilJson.getStoredRow(ConfIdentificationAppli.class), "typeApp", "AECM");
        // Reopening settings makes it read the AECM type, which hides the purchases button.
        click(main, R.id.squelette_iv_btn_haut_droit);
        assertEquals(View.GONE, main.findViewById(R.id.settings_btn_inapp).getVisibility());
    }

    @Test
    public void aManagerOpensHisSectionsAndTheShop() throws Exception {
        // Server statistics, read first so the counts on screen can be compared with them.
        JSONObject statistique = Backend.find("Statistique", null).getJSONObject(0);
        MainActivity main = openSettings("manager@aum.test", "managerpass");
        assertTrue(click(main, R.id.settings_btn_manager) instanceof FragmentManagerIntermediaire);
        main.onBackPressed();
        assertTrue(click(main, R.id.settings_btn_statistiques) instanceof FragmentStatistiques);
        // The counts load asynchronously, so this waits for the user line before reading the
        // premium line.
        Backend.waitFor(() -> text(main, R.id.statistiques_tv_nb_users).equals("Users : " + statistique.getInt("nbUsers")));
        assertEquals("Premium users : " + statistique.getInt("nbPremium"), text(main, R.id.statistiques_tv_nb_premium));
        main.onBackPressed();
        click(main, R.id.settings_btn_profil);
        // A manager without the pro plan is labelled as standard.
        assertEquals("Manager / Standard", text(main, R.id.profil_tv_type_compte));
        main.onBackPressed();

        // A pro plan, and a label too long for the toolbar, which then shows the translated title.
        UtilJson.getStoredRow(ParseConfig.class).setmProManager(true);
        SugarRecord.save(UtilJson.getStoredRow(ParseConfig.class));
        setField(UtilJson.getStoredRow(ConfIdentificationAppli.class), "label", "A Long Artist Name");
        click(main, R.id.settings_btn_profil);
        assertEquals("Manager / Pro", text(main, R.id.profil_tv_type_compte));
        assertEquals("PROFILE", main.getTvToolbarTitle().getText().toString());
        main.onBackPressed();
        // With the pro plan, the purchases button starts an activity carrying the shop URL from
        // ConfJsonUrl.
        click(main, R.id.settings_btn_inapp);
        assertEquals(UtilJson.getStoredRow(ConfJsonUrl.class).getDefObviNoShopUrl(),
                shadowOf(main).getNextStartedActivity().getStringExtra("TYPE_WEB_VIEW"));

        // Offline, opening statistics only shows the warning snackbar.
        setOffline(main);
        click(main, R.id.settings_btn_statistiques);
        assertTrue(shows(main, "No internet connection"));
    }

    @Test
    public void rateAndShare() throws Exception {
        MainActivity main = openSettings("fan@aum.test", "fanpass");
        click(main, R.id.settings_btn_share);
        assertEquals("Do you like this app?", text(main, R.id.allo_tv_do_you_like));
        // While the share overlay is shown, the settings buttons cannot be clicked; back hides it,
        // makes them clickable again and stays on settings.
        assertFalse(main.findViewById(R.id.settings_btn_profil).isClickable());
        main.onBackPressed();
        assertEquals(View.GONE, main.getRlShare().getVisibility());
        assertTrue(main.findViewById(R.id.settings_btn_profil).isClickable());
        assertTrue(shown(main) instanceof FragmentSettings);

        click(main, R.id.settings_btn_share);
        click(main, R.id.allo_rl_no);
        // "No" starts a chooser whose EXTRA_INTENT is the mail, and the mail body names the app's
        // artist.
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Demo Artist"));
        click(main, R.id.settings_btn_share);
        click(main, R.id.allo_rl_yes);
        // "Yes" opens the store page for this package.
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
        // With this check on, Robolectric refuses intents that no activity resolves, so the same
        // store link fails and the error toast shows.
        shadowOf(main.getApplication()).checkActivities(true);
        click(main, R.id.settings_btn_share);
        click(main, R.id.allo_rl_yes);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        click(main, R.id.settings_btn_share);
        // "Don't remind" hides the overlay as well.
        click(main, R.id.allo_tv_ne_plus_rappeler);
        assertEquals(View.GONE, main.getRlShare().getVisibility());
    }

    @Test
    public void theProfileShowsTheAccountChangesItAndLogsOut() throws Exception {
        // A fresh account, so the email, picture and logout changes never touch the shared
        // accounts.
        String name = newUser();
        MainActivity main = openSettings(name, "pass");
        click(main, R.id.settings_btn_profil);
        assertEquals(name + " (not verified)", text(main, R.id.profil_tv_email));
        assertEquals("Standard", text(main, R.id.profil_tv_type_compte));
        assertEquals("Demo Artist", main.getTvToolbarTitle().getText().toString());

        click(main, R.id.btn_change_image_profil);
        // The picture is requested with startActivityForResult; three arbitrary bytes are returned
        // as the picked file, and a dialog must be confirmed before the upload.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        File picture = new File(main.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        confirm();
        Backend.waitFor(() -> "Picture updated".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(user(name).has("imgUser"));

        // Text that is not an email is rejected with a snackbar before a valid address is tried.
        answer(main, R.id.btn_change_email, "not an email");
        Backend.waitFor(() -> shows(main, "Something went wrong"));
        String email = "new" + name;
        answer(main, R.id.btn_change_email, email);
        Backend.waitFor(() -> email.equals(user(name).getString("email")));
        // The password reset uses the new email, which the server now holds.
        answer(main, R.id.profil_tv_forgot_pasword, email);
        Backend.waitFor(() -> "An email was successfully sent with reset instructions.".equals(ShadowToast.getTextOfLatestToast()));

        // Turned, the screen is made anew and the profile before it goes off the bus.
        android.app.Fragment before = shown(main);
        // The controller rebuilds the activity in place of the old one, which is why it was kept.
        mController.recreate();
        MainActivity turned = mController.get();
        assertFalse(EventBus.getDefault().isRegistered(before));
        // Logout starts the splash screen, finishes the activity and clears the Parse user, the
        // local User rows and the Intercom registration.
        click(turned, R.id.profil_tv_deconnexion);
        assertEquals(SplashActivity.class.getName(), shadowOf(turned).getNextStartedActivity().getComponent().getClassName());
        assertTrue(turned.isFinishing());
        assertNull(ParseUser.getCurrentUser());
        assertEquals(0, SugarRecord.count(User.class));
        assertNull(Intercom.client().getRegistration());
    }

    /** French is stored, fetched from the container, shown and saved on the user; offline only the warning. */
    @Test
    public void choosingFrenchTranslatesTheScreens() throws Exception {
        String name = newUser();
        MainActivity main = openSettings(name, "pass");
        click(main, R.id.settings_btn_profil);
        assertTrue(click(main, R.id.profil_btn_langues) instanceof FragmentLanguage);
        ListView languages = (ListView) main.findViewById(R.id.languages_lv);
        // Position 1 is French; performItemClick takes the position and the id, and the view may
        // be null.
        assertEquals("Français", languages.getItemAtPosition(1));
        languages.performItemClick(null, 1, 1);
        // Waits until the dialog shown during the download has closed.
        Backend.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        main.onBackPressed();
        assertEquals("Mon profil", text(main, R.id.profil_tv_myprofil));
        assertEquals("Français", text(main, R.id.profil_btn_langues));
        // The server user gets the language asynchronously, so it is polled.
        Backend.waitFor(() -> "Français".equals(user(name).optString("language")));

        click(main, R.id.profil_btn_langues);
        setOffline(main);
        ((ListView) main.findViewById(R.id.languages_lv)).performItemClick(null, 0, 0);
        assertTrue(shows(main, "Pas de connexion internet"));
        main.onBackPressed();
        assertEquals("Français", text(main, R.id.profil_btn_langues));
    }

    /** The store stand-in answers unpaid, then paid (set here); bad purchase data shows a snackbar. */
    @Test
    public void premiumIsStoredOnlyWhenPaid() throws Exception {
        String name = newUser();
        MainActivity main = openSettings(name, "pass");
        FragmentInApp inApp = (FragmentInApp) click(main, R.id.settings_btn_inapp);
        assertEquals("Premium subscription", text(main, R.id.inapp_subscription_header_tv));
        assertEquals(View.VISIBLE, main.findViewById(R.id.inapp_container_premium).getVisibility());
        // Called once before any purchase; after premium is stored the same call is expected to
        // return true.
        Singlettonmaj.getSinglettonmaj().testMiseAJour();
        click(main, R.id.inapp_container_premium);
        assertNull(ParseUser.getCurrentUser().getString("premiumDateSub"));
        // Unpaid, the server keeps no subscription date and no WAS_PREMIUM flag row is stored.
        assertEquals(0, SugarRecord.count(MyFlags.class, "WAS_PREMIUM = 1", null));

        // Makes billing report premium as owned; the finally clears it so other tests start
        // unpaid.
        BillingService.sOwnedSkus.add("premium");
        try {
            click(main, R.id.inapp_container_premium);
        } finally {
            BillingService.sOwnedSkus.clear();
        }
        // Exactly one WAS_PREMIUM flag row after the paid click.
        assertEquals(1, SugarRecord.count(MyFlags.class, "WAS_PREMIUM = 1", null));
        assertTrue(Singlettonmaj.getSinglettonmaj().testMiseAJour());
        // Any year and month are accepted, with the day and time fixed by the pattern.
        Backend.waitFor(() -> user(name).optString("premiumDateSub").matches("\\d{4}-\\d\\d-01 20:39:04 \\+0000"));

        // Calls onActivityResult directly with request code 1001 and purchase data that is not
        // valid JSON.
        inApp.onActivityResult(1001, FragmentInApp.RESULT_OK, new Intent().putExtra("INAPP_PURCHASE_DATA", "{"));
        assertTrue(shows(main, "Failed to parse purchase data."));
    }

    @Test
    public void miscellaneousCreditsPagesSupportAndPhotolab() throws Exception {
        MainActivity main = openSettings("fan@aum.test", "fanpass");
        click(main, R.id.settings_btn_divers);
        click(main, R.id.settings_btn_credits);
        assertTrue(text(main, R.id.settings_tv_credits).contains("Thanks to all the fans."));
        click(main, R.id.settings_btn_tuto);
        // Each entry in miscellaneous either starts a web page, shows the credits text or opens
        // the licence alert.
        assertEquals("http://127.0.0.1:1337/json/fan-guide.html", shadowOf(main).getNextStartedActivity().getStringExtra("TYPE_WEB_VIEW"));
        click(main, R.id.settings_btn_obvino);
        assertEquals("OBVINO", shadowOf(main).getNextStartedActivity().getStringExtra("TYPE_WEB_VIEW"));
        click(main, R.id.settings_btn_userlicence);
        assertEquals("User licence", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        click(main, R.id.settings_btn_support);
        confirm();
        // The support mail is started in a chooser, after a confirmation dialog, with the address
        // as the data URI's scheme-specific part.
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@example.com", mail.getData().getSchemeSpecificPart());

        click(main, R.id.settings_btn_shortcut_photolab);
        // Without the camera and storage permissions the shortcut is refused; once they are
        // granted, confirming broadcasts the launcher's install intent.
        assertTrue(shows(main, "Permissions not granted"));
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(main, R.id.settings_btn_shortcut_photolab);
        confirm();
        Intent shortcut = shadowOf(main.getApplication()).getBroadcastIntents().get(0);
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", shortcut.getAction());
    }

    /** Download latest brings the lyrics and the client background; offline a page shows the warning. */
    @Test
    public void downloadLatestAndOffline() throws Exception {
        MainActivity main = openSettings("fan@aum.test", "fanpass");
        click(main, R.id.settings_btn_divers);
        click(main, R.id.settings_btn_dowload_latest);
        ParseConfig config = UtilJson.getStoredRow(ParseConfig.class);
        // Waits until lyrics are stored and a local background path is set, then checks that the
        // file really exists.
        Backend.waitFor(() -> SugarRecord.count(Lyric.class) > 0 && !config.getmLocalPathImageBackground().isEmpty());
        assertTrue(new File(config.getmLocalPathImageBackground()).isFile());

        // Offline, the tutorial shows the warning snackbar and starts no activity.
        setOffline(main);
        click(main, R.id.settings_btn_tuto);
        assertTrue(shows(main, "No internet connection"));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** A new standard fan (password "pass") for a test that changes its account, deleted after the test. */
    private String newUser() throws Exception {
        // nanoTime makes the name unique; it serves as both username and email, and the objectId
        // the server returns is recorded for deletion.
        String name = "user" + System.nanoTime() + "@aum.test";
        mUserIds.add(new JSONObject(Backend.call("POST", "users", "{\"username\":\"" + name + "\",\"email\":\""
                + name + "\",\"password\":\"pass\",\"accountPremium\":\"false\"}")).getString("objectId"));
        return name;
    }

    @After
    public void deleteUsers() throws Exception {
        for (String id : mUserIds) {
            Backend.call("DELETE", "classes/_User/" + id, null);
        }
    }

    /**
     * Read from the server on each call, so polling sees the changes.
     */
    private static JSONObject user(String name) throws Exception {
        return Backend.find("_User", "{\"username\":\"" + name + "\"}").getJSONObject(0);
    }

    /**
     * Stores the controller for recreation and asserts that the icon opens settings.
     */
    private MainActivity openSettings(String username, String password) throws Exception {
        ParseUser.logIn(username, password);
        mController = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("NAVIGATION_TO", "HOME")).setup();
        MainActivity main = mController.get();
        assertTrue(click(main, R.id.squelette_iv_btn_haut_droit) instanceof FragmentSettings);
        return main;
    }

    /** Runs the looper after the click too: ButterKnife lets the next click through only then. */
    private static android.app.Fragment click(MainActivity main, int id) {
        // Idles before clicking too, so pending transactions have run and the id resolves in the
        // current layout.
        shown(main);
        main.findViewById(id).performClick();
        return shown(main);
    }

    /**
     * The latest alert's custom view is an EditText; the typed text is set and then confirmed.
     */
    private static void answer(MainActivity main, int button, String typed) {
        click(main, button);
        ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText(typed);
        confirm();
    }

    private static void confirm() {
        // Presses the positive button, then idles the looper so its handler's work runs.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(MainActivity main, int id) {
        // Idles first so the text read is the one set after the last click.
        shown(main);
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** Runs the looper first: a snackbar appears on the looper. */
    private static boolean shows(MainActivity main, String text) {
        shown(main);
        return shows(main.getWindow().getDecorView(), text);
    }

    private static void setOffline(Context context) {
        // With no active network info, the app's connectivity checks report offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** The stored configuration rows have no setters. */
    private static void setField(Object row, String name, Object value) throws Exception {
        // getDeclaredField looks only at the row's own class, not its superclasses, so the field
        // must be declared there.
        Field field = row.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(row, value);
    }
}
