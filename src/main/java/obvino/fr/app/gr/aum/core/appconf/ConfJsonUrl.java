package obvino.fr.app.gr.aum.core.appconf;

import com.orm.SugarRecord;

/**
 * URLs of the client app. One stored row, filled from the configuration JSON.
 * defUrlContainer is the base URL of the remote JSON files and ends with "/".
 */
public class ConfJsonUrl extends SugarRecord {

    private String defUrlContainer;
    private String defObviNoShopUrl;
    private String defSoundEventAppShopUrl;
    private String defUrlFolderOneShots;

    public String getDefUrlContainer() {
        return defUrlContainer;
    }

    public String getDefObviNoShopUrl() {
        return defObviNoShopUrl;
    }

    public String getDefSoundEventAppShopUrl() {
        return defSoundEventAppShopUrl;
    }

    public String getDefUrlFolderOneShots() {
        return defUrlFolderOneShots;
    }
}
