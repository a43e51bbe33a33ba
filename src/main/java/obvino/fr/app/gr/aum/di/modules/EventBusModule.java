package obvino.fr.app.gr.aum.di.modules;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

@Module
public class EventBusModule {

    /**
     * The default bus, so code that reads EventBus.getDefault() uses the same one.
     */
    @Provides
    @Singleton
    public EventBus provides() {
        return EventBus.getDefault();
    }
}
