package obvino.fr.app.gr.aum.common;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.composants.users.MUser;
import obvino.fr.app.gr.aum.core.appconf.ConfFeatureApp;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * Flavour of the app: AGM (artist or group) or AECM (event), and where tour dates come from.
 */
public class SBLogic {

    @Inject
    ConfIdentificationAppli mConfIdentificationAppli;
    @Inject
    ConfFeatureApp mConfFeatureApp;
    @Inject
    ParseConfig mParseConfig;

    public SBLogic() {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    public boolean isAGMApp() {
        return "AGM".equals(mConfIdentificationAppli.getTypeApp());
    }

    public boolean isAECMApp() {
        return "AECM".equals(mConfIdentificationAppli.getTypeApp());
    }

    /**
     * True when the app must not show the maker's link in the bottom-right corner.
     */
    public boolean isNoObvino() {
        return mConfFeatureApp.ismNoObvino();
    }

    /**
     * Every user who is not a manager of the app is a fan.
     */
    public boolean isCurrentUserFan() {
        return !MUser.isManager();
    }

    public boolean isInfoConcert() {
        return "INFOCONCERT".equals(mConfFeatureApp.getmTourSource());
    }

    public boolean isBandInTown() {
        return "BANDSINTOWN".equals(mConfFeatureApp.getmTourSource());
    }
}
