package obvino.fr.app.gr.aum.common;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.core.appconf.ConfFeatureApp;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * Base of the screen presenters. A subclass with its own @Inject fields must also call
 * inject(this) with its own type.
 */
public abstract class APresenter {

    @Inject
    protected NetworkManager mNetworkManager;
    @Inject
    protected ConfFeatureApp mConfFeatureApp;
    @Inject
    protected LanguageWarning mLanguageWarning;

    public APresenter() {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    public boolean isInternetConnected() {
        return mNetworkManager.isConnected();
    }

    public String getTranslationNoInternet() {
        return mLanguageWarning.getDefNoInternet();
    }
}
