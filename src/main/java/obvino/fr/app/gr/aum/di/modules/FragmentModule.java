/*
 * Provides a single tour list fragment, so every screen that injects it shows and reuses the same
 * fragment instance.
 */
package obvino.fr.app.gr.aum.di.modules;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import obvino.fr.app.gr.aum.composants.tour.list.FragmentTourList;

@Module
public class FragmentModule {

    @Provides
    @Singleton
    public FragmentTourList providesFragmentTourList() {
        return new FragmentTourList();
    }
}
