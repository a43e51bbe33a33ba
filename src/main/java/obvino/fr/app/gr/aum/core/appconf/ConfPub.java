package obvino.fr.app.gr.aum.core.appconf;

import com.orm.SugarRecord;

/**
 * Advertising settings. One stored row, filled from the configuration JSON.
 */
public class ConfPub extends SugarRecord {

    private String idNews;

    public String getIdNews() {
        return idNews;
    }
}
