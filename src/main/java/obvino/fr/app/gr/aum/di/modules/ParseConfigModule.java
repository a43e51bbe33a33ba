package obvino.fr.app.gr.aum.di.modules;

import android.content.Context;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

/**
 * Provides the stored ParseConfig row. Having no no-arg constructor, it must be given to the
 * component builder.
 */
@Module
public class ParseConfigModule {

    public ParseConfigModule(Context pContext) {
    }

    @Provides
    @Singleton
    public ParseConfig provides() {
        return UtilJson.getStoredRow(ParseConfig.class);
    }
}
