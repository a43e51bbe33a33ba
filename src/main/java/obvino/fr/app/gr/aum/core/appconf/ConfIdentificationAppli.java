package obvino.fr.app.gr.aum.core.appconf;

import com.orm.SugarRecord;

/**
 * Identity of the client app. One stored row, filled from the configuration JSON.
 * typeApp is "AGM" (artist or group app) or "AECM" (event app).
 */
public class ConfIdentificationAppli extends SugarRecord {

    private String label;
    private String typeApp;
    private String urlPlayStore;
    private String defUrlAppleStore;

    public String getLabel() {
        return label;
    }

    public String getTypeApp() {
        return typeApp;
    }

    public String getUrlPlayStore() {
        return urlPlayStore;
    }

    public String getDefUrlAppleStore() {
        return defUrlAppleStore;
    }
}
