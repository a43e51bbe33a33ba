package obvino.fr.app.gr.aum.composants.language.traductions;

import com.orm.SugarRecord;

/**
 * Texts of the lyrics and practical information editor. One stored row, filled from the translations JSON.
 */
public class LanguageLyrics extends SugarRecord {

    private String defTitleLyric;
    private String defContentLyric;
    private String defInfoPratiqueTitle;
    private String defInfoPratiqueContent;

    public String getDefTitleLyric() {
        return defTitleLyric;
    }

    public String getDefContentLyric() {
        return defContentLyric;
    }

    public String getDefInfoPratiqueTitle() {
        return defInfoPratiqueTitle;
    }

    public String getDefInfoPratiqueContent() {
        return defInfoPratiqueContent;
    }
}
