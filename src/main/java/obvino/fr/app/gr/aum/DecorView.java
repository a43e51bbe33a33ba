package obvino.fr.app.gr.aum;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * Fluent access to the shared chrome of MainActivity (toolbar, corner icons, background). Each
 * method calls the matching public method of the activity and returns this.
 */
public class DecorView {

    @Inject
    SBLogic mSBLogic;

    private final MainActivity mMainActivity;

    public DecorView(MainActivity pMainActivity) {
        InjectorHelper.getGlobalComponent().inject(this);
        mMainActivity = pMainActivity;
    }

    public DecorView withNoRightBot() {
        mMainActivity.hideRightBot();
        return this;
    }

    public DecorView withRightBotWhite() {
        mMainActivity.setRightBotWhite();
        return this;
    }

    /**
     * Plain corner when the app hides the maker's link, else the corner that links to it.
     */
    public DecorView withRightBotEqualsSBProperty() {
        if (mSBLogic.isNoObvino()) {
            mMainActivity.setRightBotWhite();
        } else {
            mMainActivity.setRightBotSbSea();
        }
        return this;
    }

    public DecorView withLeftTop() {
        mMainActivity.showLeftTop();
        return this;
    }

    public DecorView withNoLeftTop() {
        mMainActivity.hideLeftTop();
        return this;
    }

    public DecorView withIconTopRight(int pIdResource) {
        mMainActivity.showIconTopRight(pIdResource);
        return this;
    }

    public DecorView withNoIconTopRight() {
        mMainActivity.hideIconTopRight();
        return this;
    }

    public DecorView withTextToolbar(String pText) {
        mMainActivity.setToolbarTitle(pText);
        return this;
    }

    /**
     * Also shows the toolbar again: see MainActivity.setToolbarColor.
     */
    public DecorView withToolbarColor(String pColor) {
        mMainActivity.setToolbarColor(pColor);
        return this;
    }

    public DecorView withNoToolbar() {
        mMainActivity.hideToolbar();
        return this;
    }

    public DecorView withClientBackground() {
        mMainActivity.displayClientBackground();
        return this;
    }
}
