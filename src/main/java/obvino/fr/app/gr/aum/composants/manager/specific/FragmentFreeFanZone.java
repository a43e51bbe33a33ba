/*
 * Manager screen that turns the free fan zone setting on or off. NewAFragment supplies the layout
 * hook, typeface and decor view used here. buildIhm labels the widgets and sets the switch from
 * ParseConfig, and the header text always follows the switch state. The switch is checked exactly
 * when ismFreeFanZone() is false. Validate sends the value through ParseConfigApi for pro managers
 * only, while cancel and back both go to FragmentManagerIntermediaire.
 */
package obvino.fr.app.gr.aum.composants.manager.specific;

import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.composants.manager.intermediaire.FragmentManagerIntermediaire;
import obvino.fr.app.gr.aum.composants.users.MUser;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfigApi;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;

import timber.log.Timber;

/**
 * Screen manage for free fan zone
 */
public class FragmentFreeFanZone extends NewAFragment {

    @BindView(R.id.description_feature_tv) TextView mTvDescription;
    @BindView(R.id.manager_free_fan_zone_btn) Switch mBtnFreeFanZone;
    @BindView(R.id.manager_free_fan_zone_cancel) Button mBtnCancel;
    @BindView(R.id.manager_free_fan_zone_validate) Button mBtnValidate;
    @BindView(R.id.manager_free_fan_zone_tv) TextView mTvHeader;

    @Inject LanguageManager mLanguageManager;
    @Inject ParseConfig mParseConfig;
    @Inject ParseConfigApi mParseConfigApi;
    @Inject LanguageWarning mLanguageWarning;
    @Inject LanguageValidateCancel mLanguageValidateCancel;
    @Inject MessageUiUtils mMessageUtil;

    @Override
    protected int getIdLayout() {
        return R.layout.manager_free_fan_zone;
    }

    @Override
    public void backNavigation() {
        ((MainActivity) getActivity()).navigateToFragment(new FragmentManagerIntermediaire());
    }

    public FragmentFreeFanZone() {
        // Injection happens at construction, so the config and language fields are ready by the
        // time buildIhm runs.
        InjectorHelper.getGlobalComponent().inject(this);
    }

    @Override
    public void buildIhm() {

        // Logs the injected LanguageManager instance so that a failed injection shows up as null
        // under the PersistInject tag.
        Timber.tag("PersistInject").i("buildIhm: mLanguageManager : " + mLanguageManager);
        mTvDescription.setText(mLanguageManager.getDefDescriptionFanZone());
        mTvDescription.setTypeface(mTypeface);
        mTvHeader.setTypeface(mTypeface);
        mBtnCancel.setText(mLanguageValidateCancel.getDefCancel());
        mBtnValidate.setText(mLanguageValidateCancel.getDefValidate());
        // The switch is set to the inverse of the stored flag. A stored true leaves it unchecked,
        // and a stored false checks it.
        mBtnFreeFanZone.setChecked(!mParseConfig.ismFreeFanZone());

        // The header is set here for the initial switch state; afterwards only a switch click
        // changes it.
        updateHeader();
    }

    @Override
    protected void initPresenter() {
        // not implemented
    }

    @Override
    public void initializeDecor() {
        mDecorView.withTextToolbar(mLanguageManager.getDefTitleManageFanZone());
    }

    /**
     * Update header free fan zone (explanation about fan zone status)
     */
    public void updateHeader() {
        // Picks the switched-on or switched-off explanation from the current checked state alone.
        if(mBtnFreeFanZone.isChecked()) {
            mTvHeader.setText(mLanguageManager.getDefTitleSwitchOnConfFanZone());
        } else {
            mTvHeader.setText(mLanguageManager.getDefTitleSwitchOffConfFanZone());
        }
    }

    @OnClick(R.id.manager_free_fan_zone_btn)
    public void onClickSwitch() {
        // A tap only refreshes the header; nothing is saved until validate is pressed.
        updateHeader();
    }

    /**
     * User click on validate button, trigger update for free fan zone
     */
    @OnClick(R.id.manager_free_fan_zone_validate)
    public void onClickValidate() {
        if(MUser.isManagerPro()) {

            ((MainActivity) getActivity()).startLoading();

            // Sends the inverse of the switch, so the stored flag keeps its meaning. A checked
            // switch sends false, and the logged "to" attribute holds that same value.
            mParseConfigApi.updateFreeFanZone(!mBtnFreeFanZone.isChecked(),true);

            // log answers
            Answers.getInstance().logCustom(new CustomEvent("free fan zone").putCustomAttribute("to", String.valueOf(mBtnFreeFanZone.isChecked() ? false : true)));

        } else {
            // Non-pro managers get a snackbar with the gotoIAP action, and no update is sent.
            mMessageUtil.showSnackbar(getView(), mLanguageWarning.getDefProVersionNeeded(),
                    mMessageUtil.gotoIAP(getActivity()));
        }
    }

    @OnClick(R.id.manager_free_fan_zone_cancel)
    public void onClickCancel() {
        ((MainActivity) getActivity()).navigateToFragment(new FragmentManagerIntermediaire());
    }
}
