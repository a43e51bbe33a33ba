/*
 * Keeps the login, sign-up and profile strings as private fields of one SugarRecord row, each read
 * back only through its getter. The class has no setters or logic, so its values change only
 * through whatever writes the row, and a string that was never set comes back as null.
 * PresenterLogin reads the username, password, login, sign-up, forgot-password and password-reset
 * texts from it, both for labels and for error messages.
 */
package obvino.fr.app.gr.aum.composants.language.traductions;

import com.orm.SugarRecord;

/**
 * Texts of the login, sign-up and profile screens. One stored row, filled from the translations JSON.
 */
public class LanguageLoginSignup extends SugarRecord {

    private String defAccountType;
    private String defChosen;
    private String defCreateAccount;
    private String defEmail;
    private String defEmailNotVerified;
    private String defEmailVerified;
    private String defForgotPassword;
    private String defLblLanguage;
    private String defLblProfile;
    private String defLogOut;
    private String defLogin;
    private String defPassword;
    private String defPasswordReset;
    /**
     * The two placeholders are hint texts for the country and state inputs, not labels.
     */
    private String defPlaceholderCountry;
    private String defPlaceholderState;
    private String defReadAndAcceptLicence;
    private String defReadLicenceBefore;
    private String defSignup;
    private String defSuccessfullySignUp;
    private String defTitleLegal;
    /**
     * defUrlLegal and defUrlPrivacy hold URLs rather than labels, but they are stored and returned
     * the same way as every other string here.
     */
    private String defUrlLegal;
    private String defUrlPrivacy;
    private String defUsername;

    public String getDefAccountType() {
        return defAccountType;
    }

    public String getDefChosen() {
        return defChosen;
    }

    public String getDefCreateAccount() {
        return defCreateAccount;
    }

    public String getDefEmail() {
        return defEmail;
    }

    public String getDefEmailNotVerified() {
        return defEmailNotVerified;
    }

    public String getDefEmailVerified() {
        return defEmailVerified;
    }

    /**
     * PresenterLogin also uses this value as the password-reset title, through
     * getTitlePasswordReset.
     */
    public String getDefForgotPassword() {
        return defForgotPassword;
    }

    public String getDefLblLanguage() {
        return defLblLanguage;
    }

    public String getDefLblProfile() {
        return defLblProfile;
    }

    public String getDefLogOut() {
        return defLogOut;
    }

    public String getDefLogin() {
        return defLogin;
    }

    public String getDefPassword() {
        return defPassword;
    }

    public String getDefPasswordReset() {
        return defPasswordReset;
    }

    public String getDefPlaceholderCountry() {
        return defPlaceholderCountry;
    }

    public String getDefPlaceholderState() {
        return defPlaceholderState;
    }

    public String getDefReadAndAcceptLicence() {
        return defReadAndAcceptLicence;
    }

    public String getDefReadLicenceBefore() {
        return defReadLicenceBefore;
    }

    public String getDefSignup() {
        return defSignup;
    }

    public String getDefSuccessfullySignUp() {
        return defSuccessfullySignUp;
    }

    public String getDefTitleLegal() {
        return defTitleLegal;
    }

    public String getDefUrlLegal() {
        return defUrlLegal;
    }

    public String getDefUrlPrivacy() {
        return defUrlPrivacy;
    }

    /**
     * Together with getDefPassword, this builds login errors: code 101 gives defUsername + " / " +
     * defPassword + " ?".
     */
    public String getDefUsername() {
        return defUsername;
    }
}
