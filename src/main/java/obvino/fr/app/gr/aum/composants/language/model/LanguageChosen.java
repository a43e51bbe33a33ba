package obvino.fr.app.gr.aum.composants.language.model;

import com.orm.SugarRecord;

/**
 * The language chosen by the user. One stored row; the language is kept as a reference to its
 * stored Language row.
 */
public class LanguageChosen extends SugarRecord {

    private Language appLanguage;

    public Language getAppLanguage() {
        return appLanguage;
    }

    public void setAppLanguage(Language pAppLanguage) {
        appLanguage = pAppLanguage;
    }
}
