/*
 * Screen that injects the tour translations and Parse config and inflates the artist list layout,
 * while each hook it must provide is left empty.
 */
package obvino.fr.app.gr.aum.composants.artiste.detail;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageTour;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * Detail of one artist. Nothing opens it yet; it shares the artist list layout.
 */
public class FragmentArtisteDetail extends NewAFragment {

    @Inject
    LanguageTour mLanguageTour;
    @Inject
    ParseConfig mParseConfig;

    public FragmentArtisteDetail() {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    @Override
    protected int getIdLayout() {
        return R.layout.artiste_list;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void buildIhm() {

    }

    @Override
    public void initializeDecor() {

    }

    /**
     * With an empty body the back key does nothing while this screen is the registered handler,
     * since MainActivity forwards onBackPressed to it.
     */
    @Override
    public void backNavigation() {

    }
}
