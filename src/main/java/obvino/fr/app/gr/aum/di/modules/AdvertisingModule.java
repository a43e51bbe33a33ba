/*
 * Provides one full-screen advertising object, created on the first request and reused by every
 * later injection in the component.
 */
package obvino.fr.app.gr.aum.di.modules;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import obvino.fr.app.gr.aum.composants.advertising.FullScreenAdvertising;

@Module
public class AdvertisingModule {

    @Provides
    @Singleton
    public FullScreenAdvertising providesFullScreenAdvertising() {
        return new FullScreenAdvertising();
    }
}
