package obvino.fr.app.gr.aum.composants.language.traductions;

import com.orm.SugarRecord;

/**
 * Texts of the newsletter feature. One stored row, filled from the translations JSON.
 */
public class LanguageNewsletter extends SugarRecord {
}
