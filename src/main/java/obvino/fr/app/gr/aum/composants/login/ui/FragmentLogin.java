/*
 * Runs the login screen: it reads the typed email and password, has the presenter check
 * connectivity and validate them, and reports progress and errors through EventBus events. Each
 * attempt is also logged to Answers, and a successful one switches to the injected home fragment.
 * Sign-up opens FragmentSignUp and keeps the typed email in a static field, which buildIhm writes
 * back into the email box. Forgot password either resets the current Parse user's email directly
 * or asks for an address in a dialog. Dependencies are injected in the constructor, and every
 * handler and buildIhm relies on initPresenter having set mPresenterLogin.
 */
package obvino.fr.app.gr.aum.composants.login.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.design.widget.TextInputLayout;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.LoginEvent;
import com.parse.ParseException;
import com.parse.ParseUser;
import com.parse.RequestPasswordResetCallback;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.RoundedTransformation;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.home.AFragmentHome;
import obvino.fr.app.gr.aum.composants.login.presenter.PresenterLogin;
import obvino.fr.app.gr.aum.core.events.HideKeyboardEvent;
import obvino.fr.app.gr.aum.core.events.SnackbarToShowEvent;
import obvino.fr.app.gr.aum.core.events.StartProgressEvent;
import obvino.fr.app.gr.aum.core.events.StopProgressEvent;
import obvino.fr.app.gr.aum.core.events.ToastToShowEvent;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;

import timber.log.Timber;

public class FragmentLogin extends NewAFragment {


    /**
     * Static, so it outlives this fragment instance. goToSignInView writes it and buildIhm reads
     * it; before the first sign-up tap it is null, which leaves the email field empty.
     */
    private static String mUsername;

    @BindView(R.id.fragment_login_til_username)
    TextInputLayout mTilUsername;

    @BindView(R.id.fragment_login_til_password)
    TextInputLayout mTilPassword;

    @BindView(R.id.fragment_login_tv_forgot_password)
    TextView mTvForgotPassword;

    @BindView(R.id.fragment_login_et_email)
    EditText etEmail;
    @BindView(R.id.fragment_login_et_password)
    EditText etPassword;
    @BindView(R.id.login_iv_logo)
    ImageView ivLogo;
    @BindView(R.id.fragment_login_btn_login)
    Button btnLogin;
    @BindView(R.id.fragment_login_btn_signup)
    Button btnSignUp;

    @Inject
    MessageUiUtils mMessageUtil;
    @Inject
    AFragmentHome mFragmentHome;
    @Inject
    EventBus mEventBus;

    // <editor-fold defaultstate="collapsed" desc="Starting points">
    private PresenterLogin mPresenterLogin;

    /**
     * Injection in the constructor makes the message util, home fragment and event bus available
     * before any lifecycle callback or click handler runs.
     */
    public FragmentLogin() {
        super();
        InjectorHelper.getGlobalComponent().inject(this);
    }
    // </editor-fold>


    @Override
    protected int getIdLayout() {
        return R.layout.login;
    }


    // <editor-fold defaultstate="collapsed" desc="Events">
    @OnClick(R.id.fragment_login_btn_login)
    public void login() {
        // Every outcome branch below posts a StopProgressEvent, so the progress indicator started
        // here is always stopped.
        mEventBus.post(new StartProgressEvent());
        if (mPresenterLogin.isInternetConnected()) {
            // validateCredentials returns an int synchronously: 0 means success, and any other
            // value is turned into a message by getUserFriendlyError.
            int code = mPresenterLogin.validateCredentials(etEmail.getText().toString(), etPassword.getText().toString());

            if (code == 0) {
                mEventBus.post(new StopProgressEvent());
                // The username attribute is the typed email text, not a stored account name.
                Answers.getInstance().logLogin(new LoginEvent()
                        .putCustomAttribute("username", etEmail.getText().toString())
                        .putSuccess(true));
                mEventBus.post(new HideKeyboardEvent(getActivity()));
                // Navigation happens first; getLanguage is called only after the switch to home
                // has been requested.
                navigateToHomeActivity();
                mPresenterLogin.getLanguage();
            } else {
                mEventBus.post(new StopProgressEvent());
                mEventBus.post(new SnackbarToShowEvent(mPresenterLogin.getUserFriendlyError(code)));
                // The same code is converted twice, once for the snackbar and once for the Answers
                // error attribute.
                Answers.getInstance().logLogin(new LoginEvent()
                        .putCustomAttribute("error", mPresenterLogin.getUserFriendlyError(code))
                        .putSuccess(false));
            }
        } else {
            mEventBus.post(new StopProgressEvent());
            mEventBus.post(new SnackbarToShowEvent(mPresenterLogin.getTranslationNoInternet()));
        }
    }

    @OnClick(R.id.fragment_login_btn_signup)
    public void goToSignInView() {
        // Saved before leaving, so that buildIhm can refill the email field the next time a login
        // fragment is built.
        mUsername = etEmail.getText().toString();
        ((MainActivity) getActivity()).navigateToFragment(new FragmentSignUp());
    }

    public void navigateToHomeActivity() {
        Timber.i("navigateToHomeActivity: mFragmentHome : " + mFragmentHome);
        ((MainActivity) getActivity()).exitFadeOutEnterFadeIn(mFragmentHome);
    }

    @Override
    public void buildIhm() {
        // mTypeface is inherited from the base fragment and applied to every labelled view.
        mTilPassword.setTypeface(mTypeface);
        mTilUsername.setTypeface(mTypeface);
        btnLogin.setTypeface(mTypeface);
        btnSignUp.setTypeface(mTypeface);
        mTvForgotPassword.setTypeface(mTypeface);

        ((MainActivity) getActivity()).displayClientBackground();
        ((MainActivity) getActivity()).changeCalque(true);

        // The logo is the launcher icon loaded through Picasso with a rounded transformation.
        Picasso.with(getActivity())
                .load(R.mipmap.ic_launcher)
                .transform(new RoundedTransformation(15, 0))
                .into(ivLogo);
        // Hints and labels come from the presenter, so this must run after both view binding and
        // initPresenter.
        fillTranslations();
        etEmail.setText(mUsername);
    }

    public void fillTranslations() {
        mTilPassword.setHint(mPresenterLogin.getTranslationPassword());
        mTilUsername.setHint(mPresenterLogin.getTranslationUsername());
        btnLogin.setText(mPresenterLogin.getTranslationLogin());
        btnSignUp.setText(mPresenterLogin.getTranslationSignup());
        mTvForgotPassword.setText(mPresenterLogin.getTranslationForgotPassword());
    }

    @OnClick(R.id.fragment_login_tv_forgot_password)
    public void onClickForgotPassword() {
        // With a logged-in user, the reset goes to that user's email without a callback, so no
        // confirmation or error is shown.
        if (ParseUser.getCurrentUser() != null) {
            ParseUser.getCurrentUser();
            ParseUser.requestPasswordResetInBackground(ParseUser.getCurrentUser().getEmail());
        } else {
            // With no current user, a dialog with a single text field asks for the address to
            // reset.
            AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());

            final EditText edittext = new EditText(getActivity());
            alert.setTitle(mPresenterLogin.getTitlePasswordReset());
            alert.setMessage(mPresenterLogin.getDefPasswordReset());
            alert.setView(edittext);

            // The dialog closes as soon as the request is started. The result arrives later
            // through the callback, and a failure is shown in a snackbar.
            alert.setPositiveButton("Reset", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    String email = edittext.getText().toString();
                    ParseUser.getCurrentUser();
                    // The callback fires later: a null exception shows a success toast, and
                    // otherwise the exception message is logged and shown in a snackbar.
                    ParseUser.requestPasswordResetInBackground(email, new RequestPasswordResetCallback() {
                        @Override
                        public void done(ParseException e) {
                            if (e == null) {
                                mEventBus.post(new ToastToShowEvent("An email was successfully sent with reset instructions."));
                            } else {
                                Timber.e("error : " + e.getMessage());
                                mEventBus.post(new SnackbarToShowEvent(e.getMessage()));
                            }
                        }
                    });
                    dialog.dismiss();
                }
            });

            alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    dialog.dismiss();
                }
            });

            alert.show();
        }
    }
    // </editor-fold>


    @Override
    protected void initPresenter() {
        // The presenter receives this fragment, so it can call back into the view.
        mPresenterLogin = new PresenterLogin(this);
    }

    @Override
    public void initializeDecor() {
        // The login screen shows no toolbar and none of the corner icons.
        mDecorView.withNoRightBot().withNoIconTopRight().withNoLeftTop().withNoToolbar();
    }

    @Override
    public void backNavigation() {
        // Back on this screen offers to quit the app instead of navigating away.
        mMessageUtil.showDialogQuitApp(getActivity());
    }

    public PresenterLogin getPresenterLogin() {
        return mPresenterLogin;
    }

    /**
     * Replaces the presenter set by initPresenter; handlers use whichever presenter is stored when
     * they run.
     */
    public void setPresenterLogin(PresenterLogin mPresenterLogin) {
        this.mPresenterLogin = mPresenterLogin;
    }
}
