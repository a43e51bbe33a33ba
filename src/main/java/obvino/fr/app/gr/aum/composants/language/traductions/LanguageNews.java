package obvino.fr.app.gr.aum.composants.language.traductions;

import com.orm.SugarRecord;

/**
 * Texts of the news pages. One stored row, filled from the translations JSON.
 */
public class LanguageNews extends SugarRecord {

    private String defBtnFacebook;
    private String defBtnTwitter;

    public String getDefBtnFacebook() {
        return defBtnFacebook;
    }

    public String getDefBtnTwitter() {
        return defBtnTwitter;
    }
}
