/*
 * An Activity that only gets its message helper, app identification config, language manager and
 * Parse config from the global component when it is constructed. It overrides no lifecycle method.
 */
package obvino.fr.app.gr.aum.composants.photolab;

import android.app.Activity;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;

public class CustomCameraActivity extends Activity {

    @Inject
    MessageUiUtils mMessageUtil;
    @Inject
    ConfIdentificationAppli mConfIdentificationAppli;
    @Inject
    LanguageManager mLanguageManager;
    @Inject
    ParseConfig mParseConfig;

    public CustomCameraActivity() {
        InjectorHelper.getGlobalComponent().inject(this);
    }
}
