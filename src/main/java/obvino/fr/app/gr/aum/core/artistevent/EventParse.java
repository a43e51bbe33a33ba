package obvino.fr.app.gr.aum.core.artistevent;

/**
 * An event read from the Parse class "Event": an artist playing at the concert of code
 * mCodeConcert (an agenda row's objectId, or an InfoConcert code).
 */
public class EventParse {

    private String mName;
    private String mCodeConcert;

    public String getmName() {
        return mName;
    }

    public String getmCodeConcert() {
        return mCodeConcert;
    }

    public void setmName(String pName) {
        mName = pName;
    }

    public void setmCodeConcert(String pCodeConcert) {
        mCodeConcert = pCodeConcert;
    }
}
