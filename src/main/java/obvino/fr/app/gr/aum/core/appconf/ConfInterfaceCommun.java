package obvino.fr.app.gr.aum.core.appconf;

import com.orm.SugarRecord;

/**
 * Shared look of the screens. One stored row, filled from the configuration JSON.
 * The overlay is defCalqueNoirColor at defCalqueNoirColorOpaque percent opacity.
 */
public class ConfInterfaceCommun extends SugarRecord {

    private String defCalqueNoirColor;
    private int defCalqueNoirColorOpaque;

    public String getDefCalqueNoirColor() {
        return defCalqueNoirColor;
    }

    public int getDefCalqueNoirColorOpaque() {
        return defCalqueNoirColorOpaque;
    }
}
