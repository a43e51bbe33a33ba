package obvino.fr.app.gr.aum.composants.language.traductions;

import com.orm.SugarRecord;

/**
 * Descriptions of the features. One stored row, filled from the translations JSON.
 */
public class LanguageDescriptionFeature extends SugarRecord {

    private String defDescriptionPushSection;

    public String getDefDescriptionPushSection() {
        return defDescriptionPushSection;
    }
}
