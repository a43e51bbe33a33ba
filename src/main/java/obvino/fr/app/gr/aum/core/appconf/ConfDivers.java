package obvino.fr.app.gr.aum.core.appconf;

import com.orm.SugarRecord;

/**
 * Miscellaneous settings of the client app. One stored row, filled from the configuration JSON.
 */
public class ConfDivers extends SugarRecord {

    private String annee;
    private String urlObvino;
    private String defUrlSoundeventapp;

    public String getAnnee() {
        return annee;
    }

    public String getUrlObvino() {
        return urlObvino;
    }

    public String getDefUrlSoundeventapp() {
        return defUrlSoundeventapp;
    }
}
