package obvino.fr.app.gr.aum.core.features;

import com.orm.SugarRecord;

/**
 * A feature of the client app (LYRICS, TOUR, EXCLU, ...), stored locally from Parse.
 * The field is named featureid so that queries can use the column "featureid".
 */
public class Feature extends SugarRecord {

    private String featureid;
    private String mName;
    private int mOrder;
    private boolean mFanZone;
    private boolean mShown;

    public String getmFeatureId() {
        return featureid;
    }

    public void setmFeatureId(String pFeatureId) {
        featureid = pFeatureId;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String pName) {
        mName = pName;
    }

    public int getmOrder() {
        return mOrder;
    }

    public void setmOrder(int pOrder) {
        mOrder = pOrder;
    }

    public boolean ismFanZone() {
        return mFanZone;
    }

    public void setmFanZone(boolean pFanZone) {
        mFanZone = pFanZone;
    }

    public boolean ismShown() {
        return mShown;
    }

    public void setmShown(boolean pShown) {
        mShown = pShown;
    }
}
