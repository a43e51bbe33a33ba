package obvino.fr.app.gr.aum.di.modules;

import dagger.Module;

/**
 * Listed in GlobalComponent; provides nothing.
 */
@Module
public class SharedPreferencesModule {
}
