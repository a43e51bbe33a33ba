package obvino.fr.app.gr.aum.composants.language.traductions;

import com.orm.SugarRecord;

/**
 * Texts of the media pages. One stored row, filled from the translations JSON.
 */
public class LanguageMedia extends SugarRecord {

    private String defBtnVideo;
    private String defBtnPictures;

    public String getDefBtnVideo() {
        return defBtnVideo;
    }

    public String getDefBtnPictures() {
        return defBtnPictures;
    }
}
