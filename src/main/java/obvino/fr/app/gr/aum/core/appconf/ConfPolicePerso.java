package obvino.fr.app.gr.aum.core.appconf;

import com.orm.SugarRecord;

/**
 * Custom font settings. One stored row, filled from the configuration JSON.
 */
public class ConfPolicePerso extends SugarRecord {

    private String mFontPath;

    public String getmFontPath() {
        return mFontPath;
    }
}
