package obvino.fr.app.gr.aum.core;

import com.parse.FindCallback;
import com.parse.ParseObject;
import com.parse.ParseQuery;

/**
 * Base of the APIs that copy the rows of a Parse class into local records.
 */
public abstract class AParseApi {

    /**
     * Reads the rows of pClassName in the background. The callback runs on the main thread.
     */
    protected void findAll(String pClassName, FindCallback<ParseObject> pCallback) {
        ParseQuery.getQuery(pClassName).findInBackground(pCallback);
    }
}
