package obvino.fr.app.gr.aum.composants.language.traductions;

import com.orm.SugarRecord;

/**
 * Texts of the artist screens. One stored row, filled from the translations JSON.
 */
public class LanguageArtiste extends SugarRecord {
}
