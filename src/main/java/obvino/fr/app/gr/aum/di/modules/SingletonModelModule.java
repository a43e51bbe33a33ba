/*
 * Creates an empty Bio and Statistique once each; every injector gets the same object, so data one
 * screen fills in is visible to the rest.
 */
package obvino.fr.app.gr.aum.di.modules;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import obvino.fr.app.gr.aum.composants.bio.model.Bio;
import obvino.fr.app.gr.aum.composants.statistiques.Statistique;

/**
 * Models held once for the whole app.
 */
@Module
public class SingletonModelModule {

    @Provides
    @Singleton
    public Bio providesBio() {
        return new Bio();
    }

    @Provides
    @Singleton
    public Statistique providesStatistique() {
        return new Statistique();
    }
}
