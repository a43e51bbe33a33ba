package obvino.fr.app.gr.aum.composants.language.traductions;

import com.orm.SugarRecord;

/**
 * Warning messages. One stored row, filled from the translations JSON.
 */
public class LanguageWarning extends SugarRecord {

    private String defNoInternet;
    private String defProVersionNeeded;

    public String getDefNoInternet() {
        return defNoInternet;
    }

    public String getDefProVersionNeeded() {
        return defProVersionNeeded;
    }
}
