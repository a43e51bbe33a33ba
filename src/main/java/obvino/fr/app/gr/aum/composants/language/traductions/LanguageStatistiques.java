package obvino.fr.app.gr.aum.composants.language.traductions;

import com.orm.SugarRecord;

/**
 * Texts of the statistics screen. One stored row, filled from the translations JSON.
 */
public class LanguageStatistiques extends SugarRecord {

    private String defTitle;
    private String defNbUsers;
    private String defNbPremium;

    public String getDefTitle() {
        return defTitle;
    }

    public String getDefNbUsers() {
        return defNbUsers;
    }

    public String getDefNbPremium() {
        return defNbPremium;
    }
}
