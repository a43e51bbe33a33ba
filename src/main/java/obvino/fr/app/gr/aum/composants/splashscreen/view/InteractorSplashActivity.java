/*
 * Gathers by injection the remote APIs the splash screen uses. isConnected asks the network
 * manager. fetchAll starts, in this order, the Parse config fetch, its background and tour image
 * requests, then the feature, exclusive, team and photolab filter fetches.
 */
package obvino.fr.app.gr.aum.composants.splashscreen.view;

import com.parse.ParseObject;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.Team;
import obvino.fr.app.gr.aum.common.IModelRemoteApi;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.exclu.remote.api.ExcluApiParse;
import obvino.fr.app.gr.aum.composants.partenaires.PartenaireParseApi;
import obvino.fr.app.gr.aum.composants.photolab.FiltrePhotolabApi;
import obvino.fr.app.gr.aum.composants.sponsor.SponsoParseApi;
import obvino.fr.app.gr.aum.core.appconf.ConfDivers;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import obvino.fr.app.gr.aum.core.artistevent.AgendaParseApi;
import obvino.fr.app.gr.aum.core.artistevent.ArtistParseApi;
import obvino.fr.app.gr.aum.core.artistevent.EventParseApi;
import obvino.fr.app.gr.aum.core.features.FeatureApi;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfigApi;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

import retrofit2.Retrofit;

import timber.log.Timber;

/**
 * Remote side of the splash screen: connectivity and the Parse data fetched at start.
 */
public class InteractorSplashActivity {

    @Inject
    ConfJsonUrl mConfJsonUrl;
    @Inject
    SBLogic mSBLogic;
    @Inject
    Retrofit mRetrofit;
    @Inject
    ConfIdentificationAppli mConfIdentificationAppli;
    @Inject
    EventBus mEventBus;
    @Inject
    NetworkManager mNetworkManager;
    @Inject
    ParseConfigApi mParseConfigApi;
    @Inject
    ArtistParseApi mArtistParseApi;
    @Inject
    EventParseApi mEventParseApi;
    @Inject
    AgendaParseApi mAgendaParseApi;
    @Inject
    IModelRemoteApi<Team, ParseObject> mTeamApi;
    @Inject
    ConfDivers mConfDivers;
    @Inject
    ExcluApiParse mExcluApi;
    @Inject
    FeatureApi mFeatureApi;
    @Inject
    SponsoParseApi mSponsorApi;
    @Inject
    FiltrePhotolabApi mFiltreApi;
    @Inject
    PartenaireParseApi mPartenaireApi;

    public InteractorSplashActivity() {
        // The presenter creates this interactor with new, so it injects itself here.
        InjectorHelper.getGlobalComponent().inject(this);
    }

    /**
     * Returns whatever NetworkManager reports. The presenter uses it to choose between refreshing
     * and opening the app at once.
     */
    public boolean isConnected() {
        return mNetworkManager.isConnected();
    }

    /**
     * The APIs that have a fetch. Each one works in the background and saves what it gets
     * locally; nothing here waits for them.
     */
    public void fetchAll() {
        Timber.i("fetchAll: ");
        mParseConfigApi.fetch();
        // The background and tour images are requested through their own calls, separate from the
        // config fetch above.
        mParseConfigApi.getImageBackground();
        mParseConfigApi.getImageTourFromParse();
        mFeatureApi.fetch();
        mExcluApi.fetch();
        mTeamApi.fetch();
        // The filter fetch deletes the stored filters before downloading, so a filter grid built
        // while it runs can show fewer filters.
        mFiltreApi.fetch();
    }
}
