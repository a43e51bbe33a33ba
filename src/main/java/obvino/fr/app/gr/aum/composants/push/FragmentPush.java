/*
 * Shows the screen where a manager types a message and sends it as a push notification. The
 * constructor fills the injected fields, and buildIhm styles the bound views with the injected
 * typeface and sets their texts from the language objects. Send hides the keyboard, rejects an
 * empty message, checks that the user is a pro manager and then passes the text to MyOneSignal.
 * Cancel and backNavigation also hide the keyboard first: cancel goes through the activity's back
 * press, and backNavigation opens FragmentManagerIntermediaire.
 */
package obvino.fr.app.gr.aum.composants.push;

import android.graphics.Typeface;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageDescriptionFeature;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.composants.manager.intermediaire.FragmentManagerIntermediaire;
import obvino.fr.app.gr.aum.composants.users.MUser;
import obvino.fr.app.gr.aum.core.events.HideKeyboardEvent;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;

public class FragmentPush extends NewAFragment {

    @Inject
    LanguageManager mLanguageManager;
    @Inject
    LanguageValidateCancel mLanguageValidateCancel;
    @Inject
    LanguageDescriptionFeature mLanguageDescriptionFeature;
    @Inject
    LanguageWarning mLanguageWarning;
    @Inject
    Typeface mTypeface;

    /**
     * These views are assigned by FragmentPush$$ViewBinder and become null again after its unbind.
     */
    @BindView(R.id.push_til)    TextInputLayout til;
    @BindView(R.id.push_btn_left) Button left;
    @BindView(R.id.push_btn_right) Button right;
    @BindView(R.id.push_et)    EditText et;
    @BindView(R.id.description_feature_tv) TextView tvDescription;

    @Inject
    MessageUiUtils mMessageUtil;
    @Inject
    MyOneSignal mMyOnesignal;
    @Inject
    EventBus mEventBus;

    public FragmentPush() {
        // Injection runs in the constructor, so every @Inject field is set before any lifecycle
        // callback reads it.
        InjectorHelper.getGlobalComponent().inject(this);
    }

    @Override
    protected int getIdLayout() {
        return R.layout.push;
    }

    /**
     * This screen has no presenter, so nothing is created here.
     */
    @Override
    protected void initPresenter() {

    }

    @Override
    public void initializeDecor() {
        // Toolbar: black colour, a home shortcut icon at top right, and a title taken from the
        // language manager.
        mDecorView.withToolbarColor("#000000")
                .withIconTopRight(R.drawable.common_ic_shortcut_home)
                .withRightBotEqualsSBProperty()
                .withLeftTop()
                .withTextToolbar(mLanguageManager.getDefManagePushTitle());
    }

    @Override
    public void buildIhm() {
        left.setTypeface(mTypeface);
        right.setTypeface(mTypeface);
        til.setTypeface(mTypeface);
        tvDescription.setTypeface(mTypeface);

        // Texts are applied after the typefaces. manageMultiLanguages is public, so it can be
        // called again to refresh the labels.
        manageMultiLanguages();
    }

    public void manageMultiLanguages(){
        left.setText(mLanguageValidateCancel.getDefCancel());
        right.setText(mLanguageValidateCancel.getDefSend());
        tvDescription.setText(mLanguageDescriptionFeature.getDefDescriptionPushSection());
        til.setHint(mLanguageManager.getDefLblPush());
    }

    @OnClick(R.id.push_btn_right)
    public void clickValidate() {
        // The keyboard is hidden before validation, so it also closes when the message turns out
        // to be empty.
        mEventBus.post(new HideKeyboardEvent(getActivity()));

        // Only an exactly empty string is refused; a message of spaces such as "  " passes and is
        // sent as it is.
        if (et.getText().toString().isEmpty()) {
            Snackbar.make(getView(),
                    "Fill push message before",
                    Snackbar.LENGTH_LONG)
                    .show();
        } else {
            // Non-pro users get a snackbar with the pro-version warning, and the value built by
            // gotoIAP is passed as its third argument.
            if (MUser.isManagerPro()) {
                // A custom Answers event is logged before the send is started, so it is recorded
                // even if the cloud call later fails.
                Answers.getInstance().logCustom(new CustomEvent("Manager").putCustomAttribute("change",
                        "push sent"));
                // The send is asynchronous; its success or failure is reported later by
                // MyOneSignal through the event bus, not here.
                mMyOnesignal.callCloudCode(et.getText().toString());
            } else {
                mMessageUtil.showSnackbar(getView(),
                        mLanguageWarning.getDefProVersionNeeded(),
                        mMessageUtil.gotoIAP(getActivity()));
            }

        }
    }

    @OnClick(R.id.push_btn_left)
    public void clickCancel() {
        mEventBus.post(new HideKeyboardEvent(getActivity()));

        super.getActivity().onBackPressed();

    }

    @Override
    public void backNavigation() {
        mEventBus.post(new HideKeyboardEvent(getActivity()));

        // getActivity returns null once the fragment is detached, so the cast and the navigation
        // are skipped in that case.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).navigateToFragment(new FragmentManagerIntermediaire());
        }
    }
}
