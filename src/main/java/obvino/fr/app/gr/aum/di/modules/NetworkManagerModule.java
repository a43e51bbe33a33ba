/*
 * Provides one NetworkManager, built on the first request and shared by every later injection in
 * the component.
 */
package obvino.fr.app.gr.aum.di.modules;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import obvino.fr.app.gr.aum.core.network.NetworkManager;

@Module
public class NetworkManagerModule {

    @Provides
    @Singleton
    public NetworkManager provides() {
        return new NetworkManager();
    }
}
