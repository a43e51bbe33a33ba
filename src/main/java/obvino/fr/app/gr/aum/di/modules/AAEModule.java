/*
 * Builds the agenda, artist and event API objects for the dependency graph, each once per
 * component and then handed to every injection site that asks for its type.
 */
package obvino.fr.app.gr.aum.di.modules;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import obvino.fr.app.gr.aum.core.artistevent.AgendaParseApi;
import obvino.fr.app.gr.aum.core.artistevent.ArtistParseApi;
import obvino.fr.app.gr.aum.core.artistevent.EventParseApi;

/**
 * Agenda, artist and event APIs.
 */
@Module
public class AAEModule {

    /**
     * Called on the first request only; later requests reuse that instance.
     */
    @Provides
    @Singleton
    public AgendaParseApi providesAgendaParseApi() {
        return new AgendaParseApi();
    }

    @Provides
    @Singleton
    public ArtistParseApi providesArtistParseApi() {
        return new ArtistParseApi();
    }

    @Provides
    @Singleton
    public EventParseApi providesEventParseApi() {
        return new EventParseApi();
    }
}
