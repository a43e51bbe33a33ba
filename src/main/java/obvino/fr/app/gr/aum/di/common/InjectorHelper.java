package obvino.fr.app.gr.aum.di.common;

import android.content.Context;

import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.di.app.MyApplication;
import obvino.fr.app.gr.aum.di.components.DaggerGlobalComponent;
import obvino.fr.app.gr.aum.di.components.GlobalComponent;
import obvino.fr.app.gr.aum.di.modules.JsonPropertiesModule;
import obvino.fr.app.gr.aum.di.modules.LanguagesModule;
import obvino.fr.app.gr.aum.di.modules.ParseConfigModule;

/**
 * Holds the single component of the application, so that every scoped object exists once. A new
 * application (a new context) gets a new component.
 */
public class InjectorHelper {

    private static GlobalComponent sGlobalComponent;
    private static Context sContext;

    /**
     * The first call fills the empty tables from the bundled JSON, then builds the component.
     * MyApplication.sContext must be set before.
     */
    public static synchronized GlobalComponent getGlobalComponent() {
        if (sGlobalComponent == null || sContext != MyApplication.sContext) {
            Context context = MyApplication.sContext;
            sContext = context;
            UtilJson.loadBundledJson(context);
            sGlobalComponent = DaggerGlobalComponent.builder()
                    .jsonPropertiesModule(new JsonPropertiesModule(context))
                    .parseConfigModule(new ParseConfigModule(context))
                    .languagesModule(new LanguagesModule(context))
                    .build();
        }
        return sGlobalComponent;
    }
}
