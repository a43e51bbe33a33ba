package obvino.fr.app.gr.aum.di.modules;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.home.AFragmentHome;
import obvino.fr.app.gr.aum.composants.home.standardandfanzone.FragmentHomeArtists;

@Module
public class FragmentHomeModule {

    /**
     * One home screen for the whole app, shared by every screen that goes back home.
     */
    @Provides
    @Singleton
    public AFragmentHome provides(SBLogic pSBLogic) {
        return new FragmentHomeArtists();
    }
}
