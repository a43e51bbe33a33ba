/*
 * Holds one exclusive content as a Sugar ORM row whose fields are stored locally, and provides the
 * sort that every screen uses to turn a list position into a row. ExcluApiParse copies these
 * fields from Parse and writes them back, and the views read them through the getters.
 */
package obvino.fr.app.gr.aum.composants.exclu.model;

import com.orm.SugarRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * An exclusive content (audio, video or image), stored locally from Parse.
 * A new Exclu has no type and no object id.
 */
public class Exclu extends SugarRecord {

    public enum TypeExclu {
        AUDIO, VIDEO, IMAGE
    }

    private TypeExclu mTypeExclu;
    private String mTitle;
    /**
     * Sort key for order; it is 0 when never set.
     */
    private int mOrder;
    private String mDescription;
    private String mUrlAudio;
    private String mUrl;
    /**
     * Parse object id; null until the row exists on Parse, which ExcluApiParse.delete checks.
     */
    private String mObjectid;
    private String mUrlImage;

    /**
     * Returns a copy of the list sorted by ascending order value.
     */
    public static List<Exclu> order(List<Exclu> pExclus) {
        // Copying leaves the caller's list untouched. Collections.sort is stable, so equal orders
        // keep their input order: orders 3, 1a, 1b give 1a, 1b, 3. Integer.compare avoids the
        // overflow a subtraction could hit.
        List<Exclu> exclus = new ArrayList<>(pExclus);
        Collections.sort(exclus, new Comparator<Exclu>() {
            @Override
            public int compare(Exclu exclu1, Exclu exclu2) {
                return Integer.compare(exclu1.getmOrder(), exclu2.getmOrder());
            }
        });
        return exclus;
    }

    public TypeExclu getmTypeExclu() {
        return mTypeExclu;
    }

    public void setmTypeExclu(TypeExclu pTypeExclu) {
        mTypeExclu = pTypeExclu;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String pTitle) {
        mTitle = pTitle;
    }

    public int getmOrder() {
        return mOrder;
    }

    public void setmOrder(int pOrder) {
        mOrder = pOrder;
    }

    public String getmDescription() {
        return mDescription;
    }

    public void setmDescription(String pDescription) {
        mDescription = pDescription;
    }

    public String getmUrlAudio() {
        return mUrlAudio;
    }

    public void setmUrlAudio(String pUrlAudio) {
        mUrlAudio = pUrlAudio;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setmUrl(String pUrl) {
        mUrl = pUrl;
    }

    public String getmObjectid() {
        return mObjectid;
    }

    public void setmObjectid(String pObjectid) {
        mObjectid = pObjectid;
    }

    public String getmUrlImage() {
        return mUrlImage;
    }

    public void setmUrlImage(String pUrlImage) {
        mUrlImage = pUrlImage;
    }
}
