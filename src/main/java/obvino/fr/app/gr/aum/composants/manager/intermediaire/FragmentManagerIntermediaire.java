/*
 * Implements the manager's menu screen: it labels seven buttons in the current language, styles
 * them, and sends each tap to another screen, a web tutorial or a colour picker. buildIhm runs the
 * labelling and styling and hides the free fan zone button when mSBLogic.isAECMApp() is true,
 * while initializeDecor sets a black toolbar with the localized title. Every navigating handler
 * casts the host to MainActivity, so the fragment must be attached to one. The two colour handlers
 * read the current colour from ParseConfig and open a ColorPickerWidget on it. On OK they write
 * the chosen hex to ParseConfig and send it through ParseConfigApi.
 */
package obvino.fr.app.gr.aum.composants.manager.intermediaire;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.composants.manager.changebackground.FragmentChangeBackground;
import obvino.fr.app.gr.aum.composants.manager.list.view.FragmentFeaturesListManager;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentFreeFanZone;
import obvino.fr.app.gr.aum.composants.push.FragmentPush;
import obvino.fr.app.gr.aum.composants.settings.FragmentSettings;
import obvino.fr.app.gr.aum.composants.social.ActivitySocial;
import obvino.fr.app.gr.aum.core.events.ToastToShowEvent;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfigApi;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;
import obvino.fr.app.gr.aum.views.ColorPickerWidget;

import timber.log.Timber;

public class FragmentManagerIntermediaire extends NewAFragment {

    // INJECT :
    @Inject LanguageManager mLanguageManager;
    /**
     * mParseConfig supplies and stores the colour strings that the picker handlers parse and
     * write, and mParseConfigApi is sent each confirmed colour.
     */
    @Inject ParseConfig mParseConfig;
    @Inject ParseConfigApi mParseConfigApi;
    @Inject LanguageWarning mLanguageWarning;
    @Inject LanguageValidateCancel mLanguageValidateCancel;
    @Inject MessageUiUtils mMessageUtil;
    /**
     * Used to post a ToastToShowEvent naming each colour picked in the two colour handlers.
     */
    @Inject EventBus mEventBus;

    // LAYOUT :
    @BindView(R.id.manager_intermediaire_btn_features) Button mBtnManageFeatures;
    @BindView(R.id.manager_intermediaire_btn_change_images) Button mBtnChangeImageBackground;
    @BindView(R.id.manager_intermediaire_btn_change_color_app) Button mBtnChangeColorApp;
    @BindView(R.id.manager_btn_tuto) Button mBtnTutoManager;
    @BindView(R.id.manager_intermediaire_btn_change_color_features) Button mBtnChangeColorFeatures;
    @BindView(R.id.settings_btn_push) Button mBtnPush;
    @BindView(R.id.manager_free_fan_zone_btn) Button mBtnFreeFanZone;

    @Override protected int getIdLayout() {
        return R.layout.manager_intermediaire;
    }

    /**
     * Dependencies are injected at construction, before any callback that reads them.
     */
    public FragmentManagerIntermediaire() {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    /**
     * Sets each button's label from LanguageManager. It is called from buildIhm, so the views must
     * already be bound.
     */
    public void manageMultiLanguages() {
        mBtnManageFeatures.setText(mLanguageManager.getDefManageFeatures());
        mBtnChangeImageBackground.setText(mLanguageManager.getDefChangeBackgroundApp());
        mBtnChangeColorApp.setText(mLanguageManager.getDefChangeColorApp());
        mBtnChangeColorFeatures.setText(mLanguageManager.getDefChangeColorFeatures());
        mBtnPush.setText(mLanguageManager.getDefManagePushSection());
        mBtnTutoManager.setText(mLanguageManager.getDefManagerGuide());
        mBtnFreeFanZone.setText(mLanguageManager.getDefTitleSectionConfFanZone());
    }

    @Override public void buildIhm() {
        Timber.tag("PersistInject").i("buildIhm: mLanguageManager : " + mLanguageManager);
        manageMultiLanguages();
        // mTypeface, mSBLogic, mDecorView and mNetworkManager are not declared in this class and
        // are inherited.
        mBtnManageFeatures.setTypeface(mTypeface);
        mBtnChangeImageBackground.setTypeface(mTypeface);
        mBtnChangeColorApp.setTypeface(mTypeface);
        mBtnChangeColorFeatures.setTypeface(mTypeface);
        mBtnPush.setTypeface(mTypeface);
        mBtnTutoManager.setTypeface(mTypeface);
        mBtnFreeFanZone.setTypeface(mTypeface);

        // Visibility is set in both branches, so the button never keeps a state left by the layout
        // default or an earlier build.
        if (mSBLogic.isAECMApp()) {
            mBtnFreeFanZone.setVisibility(View.GONE);
        } else {
            mBtnFreeFanZone.setVisibility(View.VISIBLE);
        }
    }

    @Override public void initializeDecor() {
        mDecorView.withTextToolbar(mLanguageManager.getDefManageTitle()).withToolbarColor("#000000")
                .withIconTopRight(R.drawable.common_ic_shortcut_home).withRightBotEqualsSBProperty();
    }

    /**
     * Empty because this screen has no presenter, and its handlers act directly.
     */
    @Override protected void initPresenter() {

    }

    // CLICKS :
    // DEF >>> MAIN ACTIVITY >>> FRAGMENT SETTINGS >>> FRAGMENT MANAGER INTERMEDIAIRE
    @Override public void backNavigation() {
        ((MainActivity) getActivity()).backSlide(new FragmentSettings());
    }

    @OnClick(R.id.manager_free_fan_zone_btn) public void onClickFreeFanZone() {
        ((MainActivity) getActivity()).replaceFragmentWithAnimation(new FragmentFreeFanZone());
    }

    /**
     * The web tutorial opens only when connected. Offline, a localized snackbar is shown and
     * nothing navigates.
     */
    @OnClick(R.id.manager_btn_tuto) public void onClickTutoManager() {
        if (!mNetworkManager.isConnected()) { // OFFLINE
            mMessageUtil.showSnackbar(getView(), mLanguageWarning.getDefNoInternet(), null);
        } else { // ONLINE
            ActivitySocial.navigateToWV(getActivity(), mLanguageManager.getDefUrlTutorialManager());
        }
    }

    /**
     * Logs a Crashlytics Answers event before switching to FragmentPush.
     */
    @OnClick(R.id.settings_btn_push) public void onClickPush() {
        Answers.getInstance()
                .logCustom(new CustomEvent("Manager").putCustomAttribute("to", "push"));
        ((MainActivity) getActivity()).replaceFragmentWithAnimation(new FragmentPush());
    }

    @Deprecated
    @OnClick(R.id.manager_intermediaire_btn_change_color_features) public void onClickColorFeatures() {
        if (!mNetworkManager.isConnected()) { // OFFLINE
            mMessageUtil.showSnackbar(getView(), mLanguageWarning.getDefNoInternet(), null);
        } else { // ONLINE

            // Parses the stored hex colour: substring(1) drops the leading '#', and parsing as a
            // long and then casting keeps the low 32 bits, so an eight-digit value with alpha also
            // splits correctly. For example, '#FF8800' gives 0xFF8800.
            int color = (int) Long.parseLong(mParseConfig.getmCouleurFeatures()
                    .substring(1), 16);

            // Shifts and masks split the packed value into channels: 0xFF8800 gives r=255, g=136,
            // b=0, which seed the picker.
            int r = (color >> 16) & 0xFF;
            int g = (color >> 8) & 0xFF;
            int b = (color >> 0) & 0xFF;

            final ColorPickerWidget cp = new ColorPickerWidget(getActivity(), r, g, b);
            // show() comes before findViewById, so the dialog's content exists when the OK button
            // is looked up.
            cp.show();
            Button okColor = (Button) cp.findViewById(R.id.okColorButton);
            okColor.setTypeface(mTypeface);

            okColor.setText(mLanguageValidateCancel.getDefOk());

            okColor.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    Answers.getInstance()
                            .logCustom(new CustomEvent("Manager").putCustomAttribute("change",
                                    "color features"));

                    // GET RGB TO HEX^
                    int selectedColorR = cp.getRed();
                    int selectedColorG = cp.getGreen();
                    int selectedColorB = cp.getBlue();
                    // Rebuilds a lowercase hex string with two digits per channel: r=255, g=136,
                    // b=0 becomes '#ff8800', the same form the parse above accepts.
                    String hex = String.format("#%02x%02x%02x", selectedColorR, selectedColorG,
                            selectedColorB);

                    mEventBus.post(
                            new ToastToShowEvent(mLanguageManager.getDefColorSelected() + " : "
                                    + hex));

                    /// UPDATE DB
                    mParseConfigApi.updateColorFeatures(hex, null);
                    // The cached config value is updated, so the next time the picker opens it
                    // starts from this colour.
                    mParseConfig.setmCouleurFeatures(hex);
                    cp.dismiss();
                }
            });
        }
    }

    @OnClick(R.id.manager_intermediaire_btn_features) public void onClickFeaturesList() {
        Answers.getInstance()
                .logCustom(
                        new CustomEvent("Manager").putCustomAttribute("to", "features list manager"));
        // oldPosToScroll is static and shared by every instance, so it is reset to 0 here before
        // the new list fragment is created.
        FragmentFeaturesListManager.oldPosToScroll = 0;
        ((MainActivity) getActivity()).replaceFragmentWithAnimation(new FragmentFeaturesListManager());
    }

    /**
     * Unlike the other forward handlers, this one uses navigateToFragment instead of
     * replaceFragmentWithAnimation.
     */
    @OnClick(R.id.manager_intermediaire_btn_change_images) public void onClickBackground() {
        Answers.getInstance()
                .logCustom(new CustomEvent("Manager").putCustomAttribute("to", "change background"));
        ((MainActivity) getActivity()).navigateToFragment(new FragmentChangeBackground());
    }

    @Deprecated
    @OnClick(R.id.manager_intermediaire_btn_change_color_app) public void onClickColorApp() {
        if (!mNetworkManager.isConnected()) { // OFFLINE
            mMessageUtil.showSnackbar(getView(), mLanguageWarning.getDefNoInternet(), null);
        } else { // ONLINE
            // Same hex parsing and channel split as in onClickColorFeatures, applied here to the
            // app colour.
            int color = (int) Long.parseLong(mParseConfig.getmCouleurApp()
                    .substring(1), 16);

            int r = (color >> 16) & 0xFF;
            int g = (color >> 8) & 0xFF;
            int b = (color >> 0) & 0xFF;

            final ColorPickerWidget cp = new ColorPickerWidget(getActivity(), r, g, b);
            cp.show();
            Button okColor = (Button) cp.findViewById(R.id.okColorButton);
            okColor.setTypeface(mTypeface);

            okColor.setText(mLanguageValidateCancel.getDefOk());

            okColor.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    Answers.getInstance()
                            .logCustom(new CustomEvent("Manager").putCustomAttribute("change",
                                    "color app"));

                    // GET RGB TO HEX^
                    int selectedColorR = cp.getRed();
                    int selectedColorG = cp.getGreen();
                    int selectedColorB = cp.getBlue();
                    String hex = String.format("#%02x%02x%02x", selectedColorR, selectedColorG,
                            selectedColorB);

                    mEventBus.post(
                            new ToastToShowEvent(mLanguageManager.getDefColorSelected() + " : "
                                    + hex));
                    // Here the local config is updated before the api call, the reverse of the
                    // features handler, and startLoading runs just before setColorApp.
                    mParseConfig.setmCouleurApp(hex);

                    ((MainActivity) getActivity()).startLoading();
                    mParseConfigApi.setColorApp(hex);
                    cp.dismiss();
                }
            });
        }
    }
}
