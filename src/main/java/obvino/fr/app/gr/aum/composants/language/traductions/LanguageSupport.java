package obvino.fr.app.gr.aum.composants.language.traductions;

import com.orm.SugarRecord;

/**
 * Texts of the support section. One stored row, filled from the translations JSON.
 */
public class LanguageSupport extends SugarRecord {

    private String defUrlTutorialFan;
    private String defSupportText;
    private String defEmailSupport;

    public String getDefUrlTutorialFan() {
        return defUrlTutorialFan;
    }

    public String getDefSupportText() {
        return defSupportText;
    }

    public String getDefEmailSupport() {
        return defEmailSupport;
    }
}
