/*
 * Robolectric tests of the login and sign-up screens, reached from the initial page through
 * openLogin, with users created straight on the server by newUser and results read back through
 * the Backend helper. They check the message each wrong, missing or refused input gets, the order
 * in which the checks run, the reset mail, and what a successful login or sign-up writes to the
 * user's row and to Intercom. setOnline switches the shadowed connectivity between no network and
 * the network found at the first call, so every offline step can be undone. Clicks always idle the
 * main looper first, since a click is blocked until the one before it has run.
 */
package obvino.fr.app.gr.aum.composants.login.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.parse.ParseUser;

import io.intercom.android.sdk.Intercom;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import obvino.fr.app.gr.aum.AppTestCase;
import obvino.fr.app.gr.aum.Backend;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.home.AFragmentHome;
import obvino.fr.app.gr.aum.composants.language.model.LanguageChosen;
import obvino.fr.app.gr.aum.core.UtilJson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginSignUpTest extends AppTestCase {

    private MainActivity mMain;
    /**
     * The network that was active at the first setOnline call, kept so setOnline(true) can restore
     * it.
     */
    private NetworkInfo mOnline;

    @Test
    public void logInTellsWhatIsWrongThenOpensHomeInTheUsersLanguage() throws Exception {
        // The language stored on the user's row; after login the app must take it as its own.
        String user = newUser("Français");
        openLogin();
        assertEquals("Username", ((TextInputLayout) view(R.id.fragment_login_til_username)).getHint());
        assertEquals("Log in", text(R.id.fragment_login_btn_login));
        // The logo is loaded asynchronously, so it is awaited.
        Backend.waitFor(() -> ((ImageView) view(R.id.login_iv_logo)).getDrawable() != null);
        type(R.id.fragment_login_et_email, user);
        type(R.id.fragment_login_et_password, "pass");
        // Offline is reported before the credentials are checked.
        setOnline(false);
        click(R.id.fragment_login_btn_login);
        assertSnackbar("No internet connection");
        setOnline(true);
        type(R.id.fragment_login_et_password, "wrong");
        click(R.id.fragment_login_btn_login);
        assertSnackbar("Username / Password ?");
        type(R.id.fragment_login_et_password, "");
        click(R.id.fragment_login_btn_login);
        // An empty password gets its own message, distinct from a wrong one.
        assertSnackbar("Password ?");
        assertNull(ParseUser.getCurrentUser());

        type(R.id.fragment_login_et_password, "pass");
        click(R.id.fragment_login_btn_login);
        Backend.waitFor(() -> shown(mMain) instanceof AFragmentHome);
        assertEquals(user, ParseUser.getCurrentUser().getUsername());
        // The stored chosen language is the one from the user's row.
        assertEquals("Français", UtilJson.getStoredRow(LanguageChosen.class).getAppLanguage().getmNameLanguage());
    }

    /** Without a user the dialog's email gets the mail; with one logged in, that user's email does. */
    @Test
    public void forgotPasswordMailsTheResetAndBackAsksToQuit() throws Exception {
        String first = newUser(null);
        String second = newUser(null);
        openLogin();
        click(R.id.fragment_login_tv_forgot_password);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(first);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Both the toast and the server's mail log must show the mail to the typed address.
        Backend.waitFor(() -> "An email was successfully sent with reset instructions.".equals(ShadowToast.getTextOfLatestToast())
                && mailLog().contains("\"to\":\"" + first + "\""));

        ParseUser.logIn(second, "pass");
        // With a user logged in, the click mails that user's address without opening a new dialog,
        // as the assertSame below confirms.
        click(R.id.fragment_login_tv_forgot_password);
        Backend.waitFor(() -> mailLog().contains("\"to\":\"" + second + "\""));
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());

        mMain.onBackPressed();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to quit the application?", shadowOf(dialog).getMessage());
        // The positive button quits: the activity finishes.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(mMain.isFinishing());
    }

    @Test
    public void signUpCreatesTheUserAndOpensHome() throws Exception {
        String user = "new" + System.nanoTime() + "@aum.test";
        openLogin();
        click(R.id.fragment_login_btn_signup);
        fillSignUp(user, user, "France", "Bretagne");
        // Ticking the box also opens a dialog whose WebView loads the licence page.
        click(R.id.signup_checkbox_licence);
        assertTrue(((CheckBox) view(R.id.signup_checkbox_licence)).isChecked());
        WebView page = (WebView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        assertEquals("http://127.0.0.1:1337/json/licence.html", shadowOf(page).getLastLoadedUrl());

        click(R.id.fragment_signup_btn_signup);
        Backend.waitFor(() -> shown(mMain) instanceof AFragmentHome);
        assertEquals("Your account has been created", ShadowToast.getTextOfLatestToast());
        String where = "{\"username\":\"" + user + "\"}";
        // The language is written after the row exists, so it is awaited before the row is read.
        Backend.waitFor(() -> Backend.find("_User", where).getJSONObject(0).has("language"));
        JSONObject row = Backend.find("_User", where).getJSONObject(0);
        assertEquals("France", row.getString("userCountry"));
        assertEquals("Bretagne", row.getString("userState"));
        // No language was chosen, so the row gets English.
        assertEquals("English", row.getString("language"));
        // Intercom is registered with the new row's objectId.
        assertEquals(row.getString("objectId"), Intercom.client().getRegistration().getUserId());
        assertTrue(Intercom.client().getUserAttributes().containsKey("companies"));
    }

    /** The checks come in order (licence, country and state, network), then the server's refusals. */
    @Test
    public void signUpTellsWhatIsMissingOrRefusedAndKeepsWhatWasTyped() throws Exception {
        String user = "other" + System.nanoTime() + "@aum.test";
        openLogin();
        // Typed on the login screen to check that going to sign-up and back keeps it.
        type(R.id.fragment_login_et_email, "kept@aum.test");
        click(R.id.fragment_login_btn_signup);
        // The state is left empty here for the missing-information check.
        fillSignUp(user, user, "France", "");
        click(R.id.fragment_signup_btn_signup);
        // The licence comes first: the empty state is not reported yet.
        assertSnackbar("Please read and accept the user licence first");
        setOnline(false);
        click(R.id.signup_checkbox_licence);
        // Ticking the licence while offline already reports the missing connection.
        assertSnackbar("No internet connection");
        click(R.id.fragment_signup_btn_signup);
        // The empty state is reported before the network is checked.
        assertSnackbar("Informations are missing");
        // Waits until the earlier snackbar is gone, so the next match is a new one.
        Backend.waitFor(() -> !shows(mMain.getWindow().getDecorView(), "No internet connection"));
        type(R.id.fragment_signup_et_cp2, "Bretagne");
        click(R.id.fragment_signup_btn_signup);
        // With everything filled in, offline is the only thing left to report.
        assertSnackbar("No internet connection");
        setOnline(true);

        // The fan account already exists, so its name and email are taken.
        signUpRefused("fan@aum.test", user, "The username has already been taken.");
        signUpRefused(user, "fan@aum.test", "The email has already been taken.");
        signUpRefused(user, "not an email", "The email adress was invalid.");
        // An empty username reaches the server and comes back with this refusal.
        signUpRefused("", user, "Username and password cannot be missing or blank");
        assertNull(ParseUser.getCurrentUser());

        click(R.id.fragment_signup_btn_login);
        assertEquals("kept@aum.test", text(R.id.fragment_login_et_email));
        click(R.id.fragment_login_btn_signup);
        assertEquals(user, text(R.id.fragment_signup_et_email));
        assertEquals("Bretagne", text(R.id.fragment_signup_et_cp2));
        mMain.onBackPressed();
        assertTrue(shown(mMain) instanceof FragmentLogin);
    }

    /** Starts where the splash leads: the initial page, whose centre button opens login. */
    private void openLogin() {
        // NAVIGATION_TO "INITIAL_PAGE" opens the initial page rather than home.
        mMain = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("NAVIGATION_TO", "INITIAL_PAGE")).setup().get();
        click(R.id.initial_page_btn_center);
        assertTrue(shown(mMain) instanceof FragmentLogin);
    }

    private static String newUser(String language) throws Exception {
        String user = "user" + System.nanoTime() + "@aum.test";
        // POSTed to the users endpoint, bypassing the app; org.json's put with a null value drops
        // the key, so newUser(null) creates a row without a language.
        Backend.call("POST", "users", new JSONObject().put("username", user).put("email", user)
                .put("password", "pass").put("language", language).toString());
        return user;
    }

    private void fillSignUp(String username, String email, String country, String state) {
        type(R.id.fragment_signup_et_username, username);
        type(R.id.fragment_signup_et_email, email);
        type(R.id.fragment_signup_et_password, "pass");
        type(R.id.fragment_signup_et_cp1, country);
        type(R.id.fragment_signup_et_cp2, state);
    }

    private void signUpRefused(String username, String email, String message) throws Exception {
        fillSignUp(username, email, "France", "Bretagne");
        click(R.id.fragment_signup_btn_signup);
        assertSnackbar(message);
    }

    private void setOnline(boolean online) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Captured once, before the first change, so later calls never record the null set for
        // offline.
        if (mOnline == null) {
            mOnline = connectivity.getActiveNetworkInfo();
        }
        shadowOf(connectivity).setActiveNetworkInfo(online ? mOnline : null);
    }

    private static String mailLog() throws Exception {
        // The path is relative to the working directory; an absent log reads as empty, so a
        // waitFor on it keeps waiting.
        File log = new File("stubs/parse-server/mail.log");
        return log.exists() ? new String(Files.readAllBytes(log.toPath()), "UTF-8") : "";
    }

    /** Runs the main looper first: a ButterKnife click blocks the next one until then. */
    private void click(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        view(id).performClick();
        // The second idle runs what the click posted, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private View view(int id) {
        return mMain.findViewById(id);
    }

    private void assertSnackbar(String message) throws Exception {
        // Waits for the message instead of checking once, since snackbars are posted to the
        // looper.
        Backend.waitFor(() -> shows(mMain.getWindow().getDecorView(), message));
    }
}
