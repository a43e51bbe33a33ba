/*
 * Provides the single SBLogic shared app-wide; AdapterTourAgendaModule and FragmentHomeModule take
 * it as a parameter.
 */
package obvino.fr.app.gr.aum.di.modules;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import obvino.fr.app.gr.aum.common.SBLogic;

@Module
public class SBLogicModule {

    @Provides
    @Singleton
    public SBLogic provides() {
        return new SBLogic();
    }
}
