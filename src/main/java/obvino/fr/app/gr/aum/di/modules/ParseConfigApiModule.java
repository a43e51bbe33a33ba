/*
 * Provides one ParseConfigApi, built on first request and shared by every later injection site.
 */
package obvino.fr.app.gr.aum.di.modules;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import obvino.fr.app.gr.aum.core.parseconfig.ParseConfigApi;

@Module
public class ParseConfigApiModule {

    @Provides
    @Singleton
    public ParseConfigApi provides() {
        return new ParseConfigApi();
    }
}
