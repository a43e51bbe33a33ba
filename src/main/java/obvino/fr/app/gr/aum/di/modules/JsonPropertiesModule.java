/*
 * Reads each configuration row through UtilJson.getStoredRow the first time its type is requested
 * and keeps that object for the component's life, so a row stored later is not seen through these
 * bindings. Other modules build on these rows, such as NetModule taking its Retrofit base URL from
 * ConfJsonUrl.
 */
package obvino.fr.app.gr.aum.di.modules;

import android.content.Context;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.core.appconf.ConfDivers;
import obvino.fr.app.gr.aum.core.appconf.ConfFeatureApp;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.appconf.ConfInterfaceCommun;
import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import obvino.fr.app.gr.aum.core.appconf.ConfParse;
import obvino.fr.app.gr.aum.core.appconf.ConfPolicePerso;
import obvino.fr.app.gr.aum.core.appconf.ConfPub;

/**
 * Provides the stored configuration rows. Having no no-arg constructor, it must be given to the
 * component builder.
 */
@Module
public class JsonPropertiesModule {

    public JsonPropertiesModule(Context pContext) {
    }

    @Provides
    @Singleton
    public ConfDivers providesConfDivers() {
        return UtilJson.getStoredRow(ConfDivers.class);
    }

    @Provides
    @Singleton
    public ConfFeatureApp providesConfFeatureApp() {
        return UtilJson.getStoredRow(ConfFeatureApp.class);
    }

    @Provides
    @Singleton
    public ConfIdentificationAppli providesConfIdentificationAppli() {
        return UtilJson.getStoredRow(ConfIdentificationAppli.class);
    }

    @Provides
    @Singleton
    public ConfInterfaceCommun providesConfInterfaceCommun() {
        return UtilJson.getStoredRow(ConfInterfaceCommun.class);
    }

    @Provides
    @Singleton
    public ConfJsonUrl providesConfJsonUrl() {
        // Must be providable before NetModule builds Retrofit, which reads its base URL from this
        // row.
        return UtilJson.getStoredRow(ConfJsonUrl.class);
    }

    @Provides
    @Singleton
    public ConfParse providesConfParse() {
        return UtilJson.getStoredRow(ConfParse.class);
    }

    @Provides
    @Singleton
    public ConfPolicePerso providesConfPolicePerso() {
        return UtilJson.getStoredRow(ConfPolicePerso.class);
    }

    @Provides
    @Singleton
    public ConfPub providesConfPub() {
        return UtilJson.getStoredRow(ConfPub.class);
    }
}
