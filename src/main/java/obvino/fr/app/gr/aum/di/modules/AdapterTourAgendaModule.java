/*
 * Supplies the tour list adapter and four empty mutable lists, one per element type, each as a
 * single app-wide instance, so screens that inject the same list type read and write one shared
 * ArrayList.
 */
package obvino.fr.app.gr.aum.di.modules;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.BitConcert;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.ICConcert;
import obvino.fr.app.gr.aum.composants.tour.list.AdapterTourList;
import obvino.fr.app.gr.aum.core.artistevent.AgendaParse;
import obvino.fr.app.gr.aum.core.artistevent.EventParse;

/**
 * The tour lists are shared: what one screen adds to a list, every holder of it sees.
 */
@Module
public class AdapterTourAgendaModule {

    /**
     * Bound under the raw RecyclerView.Adapter type: an injection site must ask for that type, not
     * AdapterTourList, to receive this instance.
     */
    @Provides
    @Singleton
    public RecyclerView.Adapter providesAdapter(SBLogic pSBLogic) {
        return new AdapterTourList();
    }

    /**
     * Dagger keys each list by its full generic type, so List<AgendaParse> and List<EventParse>
     * stay distinct bindings.
     */
    @Provides
    @Singleton
    public List<AgendaParse> providesAgendaParseList() {
        return new ArrayList<>();
    }

    @Provides
    @Singleton
    public List<BitConcert> providesBitConcertList() {
        return new ArrayList<>();
    }

    @Provides
    @Singleton
    public List<EventParse> providesEventParseList() {
        return new ArrayList<>();
    }

    @Provides
    @Singleton
    public List<ICConcert> providesICConcertList() {
        return new ArrayList<>();
    }
}
