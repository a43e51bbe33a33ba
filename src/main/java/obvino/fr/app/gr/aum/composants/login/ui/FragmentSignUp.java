/*
 * Sign-up screen: buildIhm applies the shared typeface and localized texts, then refills fields
 * typed on an earlier visit. signIn checks, in order, the licence checkbox, the two location
 * fields and connectivity, then creates a Parse user in the background; on success it logs
 * analytics, registers the user with Intercom and shows the home fragment, and on failure maps
 * Parse error codes to snackbar messages. goToLoginView saves the typed values into static fields
 * that buildIhm reads back, so the text survives a round trip to FragmentLogin. Injected
 * dependencies are set in the constructor, before any view exists.
 */
package obvino.fr.app.gr.aum.composants.login.ui;

import android.support.design.widget.TextInputLayout;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.SignUpEvent;
import com.parse.ParseException;
import com.parse.ParseUser;
import com.parse.SignUpCallback;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.RoundedTransformation;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.home.AFragmentHome;
import obvino.fr.app.gr.aum.composants.language.LanguageApi;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageLoginSignup;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.core.analytics.MyIntercom;
import obvino.fr.app.gr.aum.core.events.HideKeyboardEvent;
import obvino.fr.app.gr.aum.core.events.StopProgressEvent;
import obvino.fr.app.gr.aum.core.events.ToastToShowEvent;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;

import timber.log.Timber;

public class FragmentSignUp extends NewAFragment {

    /**
     * These fixed English strings are shown as snackbars and logged as the sign-up error
     * attribute; they do not go through the language classes.
     */
    public static final String USERNAME_PASSWORD_MISSING = "Username and password cannot be missing or blank";
    public static final String INVALID_EMAIL_ADRESS = "The email adress was invalid.";
    public static final String USERNAME_ALREADY_USED = "The username has already been taken.";
    public static final String EMAIL_ALREADY_USED = "The email has already been taken.";
    public static final String MISSING_INFORMATIONS = "Informations are missing";
    /**
     * Static so the values outlive this instance; they are written only by goToLoginView and stay
     * null until then, and setText(null) in buildIhm shows an empty field.
     */
    private static String mUsername;
    private static String mEmail;
    private static String mUserCountry;
    private static String mUserState;

    @BindView(R.id.fragment_signup_et_username)
    EditText mEtUsername;
    @BindView(R.id.fragment_signup_et_password)
    EditText mEtPassword;
    @BindView(R.id.fragment_signup_et_email)
    EditText mEtEmail;
    @BindView(R.id.signup_tv_create_account)
    TextView mTvCreateAccount;
    @BindView(R.id.signup_checkbox_licence)
    CheckBox mCheckboxLicence;
    @BindView(R.id.fragment_signup_btn_login)
    Button mBtnLogin;
    @BindView(R.id.fragment_signup_btn_signup)
    Button mBtnSignup;
    @BindView(R.id.fragment_signup_til_username)
    TextInputLayout mTilUsername;
    @BindView(R.id.fragment_signup_til_email)
    TextInputLayout mTilEmail;
    @BindView(R.id.fragment_signup_til_password)
    TextInputLayout mTilPassword;
    @BindView(R.id.fragment_signup_til_cp2)
    TextInputLayout mTilCp2;
    @BindView(R.id.fragment_signup_et_cp2)
    EditText mEtCp2;
    @BindView(R.id.fragment_signup_et_cp1)
    EditText mEtCp1;
    @BindView(R.id.fragment_signup_til_cp1)
    TextInputLayout mTilCp1;
    @BindView(R.id.tv_mentions_legales)
    TextView mTvMentionsLegales;
    @BindView(R.id.signup_iv_logo)
    ImageView ivLogo;
    @Inject
    LanguageLoginSignup mLanguageLoginSignup;
    @Inject
    LanguageWarning mLanguageWarning;
    @Inject
    LanguageApi mLanguageApi;
    @Inject
    MessageUiUtils mMessageUtil;
    @Inject
    AFragmentHome mFragmentHome;
    @Inject
    EventBus mEventBus;

    /**
     * Injection happens at construction, so every injected field is ready before buildIhm or any
     * click handler runs.
     */
    public FragmentSignUp() {
        InjectorHelper.getGlobalComponent()
                .inject(this);

    }

    @Override
    protected int getIdLayout() {
        return R.layout.signup;
    }

    /**
     * Picasso loads asynchronously into ivLogo, so this must run after views are bound; buildIhm
     * calls it first.
     */
    private void manageLogoSb() {
        Picasso.with(getActivity()).load(R.mipmap.ic_launcher).transform(new RoundedTransformation(15, 0)).into(ivLogo);
    }


    /**
     * Username, email and password are not checked locally; blank or malformed ones are sent to
     * Parse and come back as error codes. Example: box checked, country "FR", state empty gives
     * the MISSING_INFORMATIONS snackbar and a failed sign-up event, with no network call.
     */
    @OnClick(R.id.fragment_signup_btn_signup)
    public void signIn() {
        if (mCheckboxLicence.isChecked()) {

            if (mEtCp1.getText().toString().isEmpty() || mEtCp2.getText().toString().isEmpty()) {
                mMessageUtil.showSnackbar(getView(), MISSING_INFORMATIONS, null);
                Answers.getInstance().logSignUp(new SignUpEvent()
                        .putCustomAttribute("error", MISSING_INFORMATIONS)
                        .putSuccess(false));
            } else if (mNetworkManager.isConnected()) {
                ((MainActivity) getActivity()).startLoading();

                // A new ParseUser is built on every tap; country and state go into the custom keys
                // "userCountry" and "userState".
                final ParseUser user = new ParseUser();
                user.setUsername(mEtUsername.getText().toString());
                user.setEmail(mEtEmail.getText().toString());
                user.setPassword(mEtPassword.getText().toString());
                user.put("userCountry", mEtCp1.getText().toString());
                user.put("userState", mEtCp2.getText().toString());

                // done runs later with e null on success; the fragment's view may have changed by
                // then, and every branch below reads getView() at that moment.
                user.signUpInBackground(new SignUpCallback() {

                    @Override
                    public void done(ParseException e) {
                        // Posted before any branch, so the loading started above is stopped on
                        // success and on every error.
                        mEventBus.post(new StopProgressEvent());
                        Timber.i("done: ", e);
                        if (e == null) {
                            // Signed up
                            Answers.getInstance().logSignUp(new SignUpEvent()
                                    .putCustomAttribute("username", user.getUsername())
                                    .putSuccess(true));
                            mEventBus.post(new ToastToShowEvent(mLanguageLoginSignup.getDefSuccessfullySignUp()));
                            // Runs only on success, after the success toast and before the
                            // Intercom registration and navigation.
                            mLanguageApi.updateParseUser();
                            Timber.i("signup user.getObjectId() : " + user.getObjectId());
                            MyIntercom.register(user);
                            MyIntercom.createOrSubscribeCompany();
                            // Navigation comes last, after the toast, analytics and Intercom calls
                            // have been issued.
                            navigateToHomeActivity();
                        } else if (e.getCode() == ParseException.INVALID_EMAIL_ADDRESS) {
                            // 125
                            mMessageUtil.showSnackbar(getView(), INVALID_EMAIL_ADRESS, null);
                        } else if (e.getCode() == ParseException.OTHER_CAUSE) {
                            // -1
                            mMessageUtil.showSnackbar(getView(), USERNAME_PASSWORD_MISSING, null);
                        } else if (e.getCode() == ParseException.USERNAME_TAKEN) {
                            // 202
                            Timber.e("202");
                            mMessageUtil.showSnackbar(getView(), USERNAME_ALREADY_USED, null);
                        } else if (e.getCode() == ParseException.EMAIL_TAKEN) {
                            Timber.e("203");
                            // 203
                            mMessageUtil.showSnackbar(getView(), EMAIL_ALREADY_USED, null);
                        } else {
                            Timber.e("done: " + e.getCode() + e.getMessage(), e);
                            // Codes not matched above show only the number, e.g. code 100 gives
                            // "Error 100"; the full message goes to the log only.
                            mMessageUtil.showSnackbar(getView(), "Error " + e.getCode(), null);
                        }
                        // Every failure is logged to analytics once here with Parse's own message,
                        // independent of which snackbar was chosen above.
                        if (e != null) {
                            Answers.getInstance().logSignUp(new SignUpEvent()
                                    .putCustomAttribute("error", e.getMessage())
                                    .putSuccess(false));
                        }
                    }
                });
            } else {
                // NoNetwork
                mMessageUtil.showSnackbar(getView(), mLanguageWarning.getDefNoInternet(), null);
            }

        } else {
            // With the box unchecked nothing is validated or sent; only the prompt to read the
            // licence is shown.
            mMessageUtil.showSnackbar(getView(), mLanguageLoginSignup.getDefReadLicenceBefore(), null);
        }
    }

    /**
     * Saves username, email, country and state but not the password, so the password field is
     * blank when this screen is built again.
     */
    @OnClick(R.id.fragment_signup_btn_login)
    public void goToLoginView() {
        mUsername = mEtUsername.getText().toString();
        mEmail = mEtEmail.getText().toString();
        mUserCountry = mEtCp1.getText().toString();
        mUserState = mEtCp2.getText().toString();
        ((MainActivity) getActivity()).navigateToFragment(new FragmentLogin());
    }

    /**
     * The keyboard-hiding event is posted before navigation, and the injected mFragmentHome
     * instance is reused rather than a new one created.
     */
    public void navigateToHomeActivity() {
        mEventBus.post(new HideKeyboardEvent(getActivity()));
        ((MainActivity) getActivity()).navigateToFragment(mFragmentHome);
    }

    /**
     * CheckBox toggles its own checked state on click, so the box still changes even when offline
     * and only the no-internet snackbar is shown.
     */
    @OnClick(R.id.signup_checkbox_licence)
    public void clickCheckboxLicence() {
        if (!mNetworkManager.isConnected()) {
            mMessageUtil.showSnackbar(getView(), mLanguageWarning.getDefNoInternet(), null);
        } else {
            mMessageUtil.showUserLicence(getActivity(), "User licence", mLanguageLoginSignup.getDefUrlPrivacy());
        }
    }

    /**
     * Same connectivity check as the licence checkbox, but opens the legal-notice URL with a null
     * title.
     */
    @OnClick(R.id.tv_mentions_legales)
    public void onClickMentionsLegales() {
        if (!mNetworkManager.isConnected()) {
            mMessageUtil.showSnackbar(getView(), mLanguageWarning.getDefNoInternet(), null);
        } else {
            mMessageUtil.showUserLicence(getActivity(), null, mLanguageLoginSignup.getDefUrlLegal());
        }
    }

    /**
     * Styling and texts are applied before the saved values are restored, so the restored text is
     * the last thing written into each field.
     */
    @Override
    public void buildIhm() {
        manageLogoSb();
        mTvCreateAccount.setTypeface(mTypeface);
        mTilUsername.setTypeface(mTypeface);
        mTilPassword.setTypeface(mTypeface);
        mTilEmail.setTypeface(mTypeface);
        mTilCp1.setTypeface(mTypeface);
        mTilCp2.setTypeface(mTypeface);
        mCheckboxLicence.setTypeface(mTypeface);
        mBtnLogin.setTypeface(mTypeface);
        mBtnSignup.setTypeface(mTypeface);
        mTvMentionsLegales.setTypeface(mTypeface);

        mTvCreateAccount.setText(mLanguageLoginSignup.getDefCreateAccount());
        mTilUsername.setHint(mLanguageLoginSignup.getDefUsername());
        mTilPassword.setHint(mLanguageLoginSignup.getDefPassword());
        mTilEmail.setHint(mLanguageLoginSignup.getDefEmail());
        mCheckboxLicence.setText(mLanguageLoginSignup.getDefReadAndAcceptLicence());
        mBtnLogin.setText(mLanguageLoginSignup.getDefLogin());
        mBtnSignup.setText(mLanguageLoginSignup.getDefSignup());
        mTilCp1.setHint(mLanguageLoginSignup.getDefPlaceholderCountry());
        mTilCp2.setHint(mLanguageLoginSignup.getDefPlaceholderState());
        mTvMentionsLegales.setText(mLanguageLoginSignup.getDefTitleLegal());

        // Refills from the static fields saved by goToLoginView; on a first visit these are null
        // and the fields show empty.
        mEtUsername.setText(mUsername);
        mEtEmail.setText(mEmail);
        mEtCp1.setText(mUserCountry);
        mEtCp2.setText(mUserState);

    }

    /**
     * Left empty: this screen has no presenter, and signIn talks to Parse directly.
     */
    @Override
    protected void initPresenter() {
    }

    @Override
    public void initializeDecor() {
        ((MainActivity) getActivity()).changeCalque(true);
        ((MainActivity) getActivity()).displayClientBackground();

        mDecorView.withNoIconTopRight().withNoToolbar().withNoRightBot().withNoLeftTop();
    }

    /**
     * Back always opens a new FragmentLogin; unlike goToLoginView it does not save the typed
     * values, so the static fields keep whatever an earlier goToLoginView stored.
     */
    @Override
    public void backNavigation() {
        ((MainActivity) getActivity()).navigateToFragment(new FragmentLogin());
    }
}
