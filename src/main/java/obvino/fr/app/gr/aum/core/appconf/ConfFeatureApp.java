package obvino.fr.app.gr.aum.core.appconf;

import com.orm.SugarRecord;

/**
 * Feature switches of the client app. One stored row, filled from the configuration JSON.
 * mTourSource is "INFOCONCERT", "BANDSINTOWN" or "PARSE".
 */
public class ConfFeatureApp extends SugarRecord {

    private boolean mNoObvino;
    private String mTourSource;

    public boolean ismNoObvino() {
        return mNoObvino;
    }

    public String getmTourSource() {
        return mTourSource;
    }
}
