/*
 * Chooses the centre-button drawable of the initial page from a ParseConfig flag: the black
 * variant when ismBtnCenterBlack is true, else the default one. The view passed to the constructor
 * is not kept; the constructor only runs injection.
 */
package obvino.fr.app.gr.aum.composants.initialpage;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.APresenter;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

public class PresenterInitialPage extends APresenter {

    @Inject
    ParseConfig mParseConfig;

    public PresenterInitialPage(FragmentInitialPage view) {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    /**
     * The manager picks the white or black button in FragmentChangeBackground.
     */
    public int getIdBtnCenter() {
        if (mParseConfig.ismBtnCenterBlack()) {
            return R.drawable.initial_page_btn_home_100x100_black;
        }
        return R.drawable.initial_page_btn_home_100x100;
    }
}
