package obvino.fr.app.gr.aum.composants.language.model;

import com.orm.SugarRecord;

/**
 * A language the app offers: its display name and the name of its translations JSON file.
 * Stored once from the list in the configuration JSON.
 */
public class Language extends SugarRecord {

    private String mNameLanguage;
    private String mFileName;

    public String getmNameLanguage() {
        return mNameLanguage;
    }

    public String getmFileName() {
        return mFileName;
    }
}
