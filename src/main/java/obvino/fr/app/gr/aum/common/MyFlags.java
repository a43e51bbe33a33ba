package obvino.fr.app.gr.aum.common;

import com.orm.SugarRecord;

/**
 * Local flags of the user. Only the first stored row is read.
 */
public class MyFlags extends SugarRecord {

    private boolean shouldShowChangesDetected = true;
    private boolean wasPremium;

    public boolean getShouldShowChangesDetected() {
        return shouldShowChangesDetected;
    }

    public void setShouldShowChangesDetected(boolean pShouldShowChangesDetected) {
        shouldShowChangesDetected = pShouldShowChangesDetected;
    }

    public void setWasPremium(boolean pWasPremium) {
        wasPremium = pWasPremium;
    }
}
