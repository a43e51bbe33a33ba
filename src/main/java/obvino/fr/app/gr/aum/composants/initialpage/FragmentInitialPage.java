/*
 * Shows the initial page. initPresenter creates the presenter, buildIhm asks it for the centre
 * button's drawable, and initializeDecor hides the toolbar and the decor's corner elements. A tap
 * on the centre button opens FragmentLogin when ParseUser.getCurrentUser() is null, and otherwise
 * the injected home fragment. Back opens the quit dialog instead of leaving the page. All injected
 * fields are set in the constructor, before any lifecycle call.
 */
package obvino.fr.app.gr.aum.composants.initialpage;

import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.parse.ParseUser;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.advertising.FullScreenAdvertising;
import obvino.fr.app.gr.aum.composants.home.AFragmentHome;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageLoginSignup;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.composants.login.ui.FragmentLogin;
import obvino.fr.app.gr.aum.core.appconf.ConfPub;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;

import timber.log.Timber;

/**
 * First screen of MainActivity: the client background (drawn by MainActivity) and its centre
 * button, which leads to login, or home when a Parse user is already logged in.
 */
public class FragmentInitialPage extends NewAFragment {

    @BindView(R.id.initial_page_btn_center)
    ImageButton mBtnCenter;

    @Inject
    FullScreenAdvertising mFullScreenAdvertising;
    @Inject
    MessageUiUtils mMessageUtil;
    @Inject
    ConfPub mConfPub;
    @Inject
    LanguageLoginSignup mLanguageLoginSignup;
    @Inject
    LanguageValidateCancel mLanguageValidateCancel;
    /**
     * The home to open is chosen by injection, because its type is abstract here.
     */
    @Inject
    AFragmentHome mFragmentHome;
    @Inject
    EventBus mEventBus;

    private PresenterInitialPage mPresenterInitialPage;

    public FragmentInitialPage() {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    @Override
    protected int getIdLayout() {
        return R.layout.initial_page;
    }

    @Override
    protected void initPresenter() {
        mPresenterInitialPage = new PresenterInitialPage(this);
    }

    @Override
    public void buildIhm() {
        // Needs initPresenter to have run first, because it reads mPresenterInitialPage.
        mBtnCenter.setImageResource(mPresenterInitialPage.getIdBtnCenter());
    }

    @Override
    public void initializeDecor() {
        mDecorView.withNoRightBot().withNoIconTopRight().withNoLeftTop().withNoToolbar();
    }

    @OnClick(R.id.initial_page_btn_center)
    public void onClickBtnCenter() {
        Timber.i("onClickBtnCenter: user : " + ParseUser.getCurrentUser());
        // Each tap builds a new FragmentLogin, while home reuses the single injected instance in
        // mFragmentHome. The current user is read twice: once for the log and once for this
        // choice.
        if (ParseUser.getCurrentUser() == null) {
            ((MainActivity) getActivity()).navigateToFragment(new FragmentLogin());
        } else {
            ((MainActivity) getActivity()).navigateToFragment(mFragmentHome);
        }
    }

    /**
     * Like login, back asks whether to quit the app.
     */
    @Override
    public void backNavigation() {
        mMessageUtil.showDialogQuitApp(getActivity());
    }
}
