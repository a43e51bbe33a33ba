package obvino.fr.app.gr.aum.core.appconf;

import com.orm.SugarRecord;

/**
 * Parse server settings. One stored row, filled from the configuration JSON.
 */
public class ConfParse extends SugarRecord {

    private String applicationId;
    private String clientKey;
    private String serverUrl;

    public String getApplicationId() {
        return applicationId;
    }

    public String getClientKey() {
        return clientKey;
    }

    public String getServerUrl() {
        return serverUrl;
    }
}
