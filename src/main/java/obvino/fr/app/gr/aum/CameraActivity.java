/*
 * Activity whose constructor injects the Parse config from the global component, so the field is
 * set before any lifecycle callback runs.
 */
package obvino.fr.app.gr.aum;

import android.app.Activity;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

public class CameraActivity extends Activity {

    @Inject
    ParseConfig mParseConfig;

    public CameraActivity() {
        InjectorHelper.getGlobalComponent().inject(this);
    }
}
