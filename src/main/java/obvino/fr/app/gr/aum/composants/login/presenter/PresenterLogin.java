/*
 * Backs the login screen. validateCredentials logs in through Parse and returns an int code, which
 * getUserFriendlyError turns into text built from the injected LanguageLoginSignup strings. After
 * a successful login, getLanguage makes the Parse user's saved language the stored choice and
 * starts the download of its translations. The remaining getters hand translated labels to the
 * view. The view passed to the constructor is not kept.
 */
package obvino.fr.app.gr.aum.composants.login.presenter;

import com.orm.SugarRecord;
import com.parse.ParseException;
import com.parse.ParseUser;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.common.APresenter;
import obvino.fr.app.gr.aum.composants.language.LanguageApi;
import obvino.fr.app.gr.aum.composants.language.model.Language;
import obvino.fr.app.gr.aum.composants.language.model.LanguageChosen;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageLoginSignup;
import obvino.fr.app.gr.aum.composants.login.ui.FragmentLogin;
import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

import timber.log.Timber;

public class PresenterLogin extends APresenter {

    @Inject
    LanguageLoginSignup mLanguageLoginSignup;
    @Inject
    LanguageApi mLanguageApi;

    public PresenterLogin(FragmentLogin view) {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    /**
     * Logs in synchronously. Returns 0 on success, else the ParseException code.
     */
    public int validateCredentials(String username, String password) {
        // logIn is a blocking network call, so this method belongs off the main thread.
        try {
            ParseUser.logIn(username, password);
            return 0;
        } catch (ParseException e) {
            Timber.e("validateCredentials: " + e.getCode() + " " + e.getMessage());
            // The caller passes this code to getUserFriendlyError; for example, a wrong password
            // yields 101.
            return e.getCode();
        }
    }

    public String getUserFriendlyError(int code) {
        switch (code) {
            case ParseException.OBJECT_NOT_FOUND:
                // Parse answers 101 for a wrong username or password.
                return mLanguageLoginSignup.getDefUsername() + " / " + mLanguageLoginSignup.getDefPassword() + " ?";
            case ParseException.USERNAME_MISSING:
                return mLanguageLoginSignup.getDefUsername() + " ?";
            case ParseException.PASSWORD_MISSING:
                return mLanguageLoginSignup.getDefPassword() + " ?";
            case ParseException.CONNECTION_FAILED:
                return getTranslationNoInternet();
            // Any unmapped code is shown as a number only: 0, for example, would read "Error 0".
            default:
                return "Error " + code;
        }
    }

    /**
     * The logged-in user's "language" (a language name, written by LanguageApi.updateParseUser)
     * becomes the chosen language, and its translations are downloaded. A user without one keeps
     * the current language.
     */
    public void getLanguage() {
        // getCurrentUser must not be null here, so this method is only for use after a successful
        // login.
        String userLanguage = ParseUser.getCurrentUser().getString("language");
        Timber.i("getLanguage: " + userLanguage);
        if (userLanguage == null) {
            return;
        }
        // A null where clause reads the stored Language rows. The first one whose name equals the
        // user's value wins, and when none matches, the choice stays as it was.
        for (Language language : SugarRecord.find(Language.class, null)) {
            if (userLanguage.equals(language.getmNameLanguage())) {
                // The row is updated and saved before the download starts, so the new choice
                // persists even if the translations file cannot be read.
                LanguageChosen languageChosen = UtilJson.getStoredRow(LanguageChosen.class);
                languageChosen.setAppLanguage(language);
                SugarRecord.save(languageChosen);
                mLanguageApi.getLastLanguagesJson(language.getmFileName());
                return;
            }
        }
    }

    public String getTranslationPassword() {
        return mLanguageLoginSignup.getDefPassword();
    }

    public String getTranslationUsername() {
        return mLanguageLoginSignup.getDefUsername();
    }

    public String getTranslationLogin() {
        return mLanguageLoginSignup.getDefLogin();
    }

    public String getTranslationSignup() {
        return mLanguageLoginSignup.getDefSignup();
    }

    public String getTranslationForgotPassword() {
        return mLanguageLoginSignup.getDefForgotPassword();
    }

    /**
     * Reuses defForgotPassword, so the reset dialog's title matches the forgot-password link text.
     */
    public String getTitlePasswordReset() {
        return mLanguageLoginSignup.getDefForgotPassword();
    }

    public String getDefPasswordReset() {
        return mLanguageLoginSignup.getDefPasswordReset();
    }
}
