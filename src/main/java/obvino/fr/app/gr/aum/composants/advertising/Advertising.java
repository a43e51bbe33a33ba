package obvino.fr.app.gr.aum.composants.advertising;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.core.appconf.ConfPub;

/**
 * Base of the ad formats. Its members are injected by the subclass constructors.
 */
public abstract class Advertising {

    /**
     * Screens that may show ads.
     */
    public enum ADS_PAGES {
        NEWS
    }

    @Inject ConfPub mConfPub;
}
