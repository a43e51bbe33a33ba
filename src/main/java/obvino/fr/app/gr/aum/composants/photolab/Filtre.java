package obvino.fr.app.gr.aum.composants.photolab;

import com.orm.SugarRecord;

/**
 * A photolab filter image, downloaded to a local file.
 */
public class Filtre extends SugarRecord {

    private String localPath;

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String pLocalPath) {
        localPath = pLocalPath;
    }
}
