/*
 * Reads the Parse server settings from the locally stored ConfParse rows and initialises the Parse
 * SDK with them.
 */
package obvino.fr.app.gr.aum.utils;

import android.content.Context;

import com.orm.SugarRecord;
import com.parse.Parse;

import obvino.fr.app.gr.aum.core.appconf.ConfParse;

public final class ParseUtils {

    private ParseUtils() {
    }

    /**
     * Connects the Parse SDK to the server named in the stored ConfParse row.
     */
    public static void registerParse(Context pContext) {
        // Only the first stored row is used; at least one row must exist before this runs, or
        // get(0) fails.
        ConfParse confParse = SugarRecord.find(ConfParse.class, null).get(0);
        Parse.initialize(new Parse.Configuration.Builder(pContext)
                .applicationId(confParse.getApplicationId())
                .clientKey(confParse.getClientKey())
                .server(confParse.getServerUrl())
                .build());
    }
}
