/*
 * Shows the settings menu, whose buttons lead to the profile, manager, rate-and-share, in-app,
 * statistics and miscellaneous sections. The constructor injects dependencies, and initPresenter
 * creates the PresenterSettings that buildIhm then uses for typefaces, texts and role visibility,
 * so initPresenter must have run first. buildIhm also stores the instance in the static sFragment
 * and hides the in-app button for fans of the EC app. The click handlers switch screens through
 * MainActivity. Back navigation closes the rate-and-share panel if it is open and otherwise
 * returns to the injected home fragment.
 */
package obvino.fr.app.gr.aum.composants.settings;

import android.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.divers.FragmentDivers;
import obvino.fr.app.gr.aum.composants.home.AFragmentHome;
import obvino.fr.app.gr.aum.composants.inapp.view.FragmentInApp;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageSettings;
import obvino.fr.app.gr.aum.composants.manager.intermediaire.FragmentManagerIntermediaire;
import obvino.fr.app.gr.aum.composants.profil.ui.FragmentProfil;
import obvino.fr.app.gr.aum.composants.social.ActivitySocial;
import obvino.fr.app.gr.aum.composants.statistiques.FragmentStatistiques;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

public class FragmentSettings extends NewAFragment {

    @BindView(R.id.settings_ll)
    LinearLayout mLLContainer;
    @BindView(R.id.settings_btn_profil)
    Button mBtnMyProfile;
    @BindView(R.id.settings_btn_manager)
    Button mBtnManager;
    @BindView(R.id.settings_btn_share)
    Button mBtnShare;
    @BindView(R.id.settings_btn_inapp)
    Button mBtnInApp;
    @BindView(R.id.settings_btn_statistiques)
    Button mBtnStatistiques;
    @BindView(R.id.settings_btn_divers)
    Button mBtnDivers;

    @Inject
    AFragmentHome mFragmentHome;
    @Inject
    LanguageSettings mLanguageSettings;

    /**
     * Static reference to the most recent instance that went through buildIhm. It is replaced each
     * time another instance is built.
     */
    public static Fragment sFragment;

    /**
     * Stays null until initPresenter runs. buildIhm and the in-app handler dereference it.
     */
    private PresenterSettings mPresenterSettings;

    public FragmentSettings() {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    /**
     * Returns the container's children in layout order. Each child is cast to Button, so any other
     * view type there throws ClassCastException, and an empty container gives an empty list.
     */
    public List<Button> getAllButtons(){
        List<Button> list = new ArrayList<Button>();

        for(int i=0; i<mLLContainer.getChildCount(); i++){
            list.add((Button)mLLContainer.getChildAt(i));
        }

        return list;
    }

    @Override
    protected int getIdLayout() {
        return R.layout.settings;
    }

    @Override
    public void buildIhm() {
        // Assigned on every build, so sFragment points to the instance currently on screen.
        sFragment = this;

        // Fails with a NullPointerException if called before initPresenter has created the
        // presenter.
        mPresenterSettings.manageTypeface();
        mPresenterSettings.setAllText();

        /**
         * Role visibility
         */
        mPresenterSettings.manageRoleVisibility();

        /**
         * Si le marché est EC, les fan ne voient pas les inapp
         */
        if(mSBLogic.isAECMApp() && mSBLogic.isCurrentUserFan()) {
            mBtnInApp.setVisibility(View.GONE);
        }else {
            mBtnInApp.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void backNavigation() {
        if(getActivity()!=null){
            // A visible rate-and-share panel is closed first, so back does not leave settings
            // while that overlay is open.
            if(((MainActivity)getActivity()).getRlShare().getVisibility() == View.VISIBLE){
                ((MainActivity)getActivity()).closeRateAndShare();
            }else {
                ((MainActivity) getActivity()).exitSlideLeftEnterFadeIn(mFragmentHome);
            }
        }
    }

    @Override
    protected void initPresenter() {
        mPresenterSettings = new PresenterSettings(this);
    }

    @Override
    public void initializeDecor() {
        ((MainActivity)getActivity()).changeCalque(true);

        // Same toolbar as the push screen, plus withClientBackground, with the settings title.
        mDecorView.withToolbarColor("#000000")
                .withIconTopRight(R.drawable.common_ic_shortcut_home)
                .withLeftTop()
                .withRightBotEqualsSBProperty()
                .withClientBackground()
                .withTextToolbar(mLanguageSettings.getDefSettings());
    }

    @OnClick(R.id.settings_btn_manager)
    public void onClickManagerSection(){
        ((MainActivity)getActivity()).replaceFragmentWithAnimation(new FragmentManagerIntermediaire());
    }

    @OnClick(R.id.settings_btn_profil)
    public void onClickProfil(){
        ((MainActivity)getActivity()).replaceFragmentWithAnimation(new FragmentProfil());
    }

    @OnClick(R.id.settings_btn_inapp)
    public void onClickInApp(){
        // GM app: fans open the in-app fragment and other users get the shop web page. EC app:
        // everyone gets the sound-event shop page.
        if(mSBLogic.isAGMApp()){
            if(mSBLogic.isCurrentUserFan()) {
                ((MainActivity) getActivity()).navigateToFragment(new FragmentInApp());
            }else {
                /**
                 * Hors fans, on renvoit vers le shop dédié
                 */
                ActivitySocial.navigateToWV(getActivity(), mPresenterSettings.getConfJsonUrl().getDefObviNoShopUrl());
            }
        }else if(mSBLogic.isAECMApp()){
            ActivitySocial.navigateToWV(getActivity(), mPresenterSettings.getConfJsonUrl().getDefSoundEventAppShopUrl());
        }else{
            // Reached when the app is neither GM nor EC; the click then throws instead of
            // navigating.
            throw new RuntimeException("Application pour l'instant destinée qu'aux EC ou GRoupes. ");
        }

    }

    @OnClick(R.id.settings_btn_share)
    public void onClickRateShare(){
        // Only this handler checks for a detached fragment. The other handlers cast getActivity
        // directly.
        if(getActivity()!=null)
            ((MainActivity)getActivity()).showRateAndShare();
    }

    @OnClick(R.id.settings_btn_statistiques)
    public void clickStatistiques() {
        ((MainActivity) getActivity()).replaceFragmentWithAnimation(new FragmentStatistiques());
    }

    @OnClick(R.id.settings_btn_divers)
    public void onClickDivers(){
        ((MainActivity)getActivity()).replaceFragmentWithAnimation(new FragmentDivers());
    }

    /**
     * Gives the presenter to code outside the fragment. It is null before initPresenter.
     */
    public PresenterSettings getmPresenterSettings() {
        return mPresenterSettings;
    }
}
