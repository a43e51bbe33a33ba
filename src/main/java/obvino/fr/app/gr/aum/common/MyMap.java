package obvino.fr.app.gr.aum.common;

import com.orm.SugarRecord;

/**
 * A stored key/value text, filled from the "MyMap" object of the translations JSON.
 */
public class MyMap extends SugarRecord {

    private String mKey;
    private String mValue;

    public MyMap() {
    }

    public MyMap(String pKey, String pValue) {
        mKey = pKey;
        mValue = pValue;
    }

    /**
     * Returns the stored row of this key, or null when there is none.
     */
    public static MyMap getValueAtKey(String pKey) {
        for (MyMap myMap : SugarRecord.find(MyMap.class, null)) {
            if (pKey.equals(myMap.mKey)) {
                return myMap;
            }
        }
        return null;
    }

    public String getmValue() {
        return mValue;
    }

    public void setmValue(String pValue) {
        mValue = pValue;
    }
}
