package obvino.fr.app.gr.aum.composants.home.interactor;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.advertising.FullScreenAdvertising;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.composants.users.MUser;
import obvino.fr.app.gr.aum.core.appconf.ConfParse;
import obvino.fr.app.gr.aum.core.appconf.ConfPub;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

/**
 * Data side of the home screens. Subclasses inject themselves.
 */
public abstract class AInteractorHome {

    @Inject
    NetworkManager mNetworkManager;
    @Inject
    SBLogic mSBLogic;
    @Inject
    ConfParse mConfParse;
    @Inject
    FullScreenAdvertising mFullScreenAdvertising;
    @Inject
    LanguageWarning mLanguageWarning;
    @Inject
    ParseConfig mParseConfig;
    @Inject
    ConfPub mConfPub;

    /**
     * Premium fans and managers always enter the fan zone; everybody does when the manager made it
     * free.
     */
    public boolean isFanZoneOpen() {
        return MUser.isPremium() || MUser.isManager() || mParseConfig.ismFreeFanZone();
    }

    public String getTranslationFanZoneClosed() {
        return mLanguageWarning.getDefProVersionNeeded();
    }
}
