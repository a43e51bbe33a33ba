package obvino.fr.app.gr.aum.composants.advertising;

import com.orm.SugarRecord;

import java.util.List;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.core.appconf.ConfPub;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * Full screen ads, and the rule that says on which screens ads may be shown.
 */
public class FullScreenAdvertising extends Advertising {

    @Inject SBLogic mSBLogic;

    public FullScreenAdvertising() {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    /**
     * Ads are allowed on a screen when the stored ConfPub gives an ad id for it.
     */
    public static boolean isAdvertisingDisplayableOnThisPage(ADS_PAGES pPage) {
        List<ConfPub> confPubs = SugarRecord.find(ConfPub.class, null);
        if (confPubs.isEmpty()) {
            return false;
        }
        String adId = null;
        switch (pPage) {
            case NEWS:
                adId = confPubs.get(0).getIdNews();
                break;
        }
        return adId != null && !adId.isEmpty();
    }
}
