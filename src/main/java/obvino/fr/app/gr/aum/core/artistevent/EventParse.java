package obvino.fr.app.gr.aum.core.artistevent;

/**
 * An event read from the Parse class "Event".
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
}
