package obvino.fr.app.gr.aum.common;

import com.parse.ParseObject;
import com.parse.ParseUser;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.Team;
import obvino.fr.app.gr.aum.composants.exclu.remote.api.ExcluApiParse;
import obvino.fr.app.gr.aum.composants.partenaires.PartenaireParseApi;
import obvino.fr.app.gr.aum.composants.photolab.FiltrePhotolabApi;
import obvino.fr.app.gr.aum.composants.sponsor.SponsoParseApi;
import obvino.fr.app.gr.aum.core.appconf.ConfParse;
import obvino.fr.app.gr.aum.core.features.FeatureApi;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfigApi;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

import timber.log.Timber;

/**
 * Periodic update of the Parse data, triggered from the home screen. testMiseAJour lets one update
 * through per DELAI_MAJ; forceMaj lets the next one through at once.
 */
public class Singlettonmaj {

    /**
     * Minimum time between two updates, in milliseconds.
     */
    private static final long DELAI_MAJ = 60 * 60 * 1000;

    private static Singlettonmaj sSinglettonmaj;

    @Inject
    ParseConfigApi mParseConfigApi;
    @Inject
    FeatureApi mFeatureApi;
    @Inject
    FiltrePhotolabApi mFiltrePhotolabApi;
    @Inject
    ExcluApiParse mExcluApi;
    @Inject
    SBLogic mSBLogic;
    @Inject
    IModelRemoteApi<Team, ParseObject> mTeamApi;
    @Inject
    SponsoParseApi mSponsoParseApi;
    @Inject
    PartenaireParseApi mPartenaireParseApi;
    @Inject
    EventBus mEventBus;
    @Inject
    ConfParse mConfParse;

    /**
     * Time of the last update let through, 0 when none yet.
     */
    private long mLastMaj = 0;

    private Singlettonmaj() {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    public static synchronized Singlettonmaj getSinglettonmaj() {
        if (sSinglettonmaj == null) {
            sSinglettonmaj = new Singlettonmaj();
        }
        return sSinglettonmaj;
    }

    /**
     * True when a user is logged in and no update was let through in the last DELAI_MAJ. A true
     * answer counts as the start of an update.
     */
    public synchronized boolean testMiseAJour() {
        if (ParseUser.getCurrentUser() == null) {
            return false;
        }
        long now = System.currentTimeMillis();
        if (mLastMaj != 0 && now - mLastMaj < DELAI_MAJ) {
            return false;
        }
        mLastMaj = now;
        return true;
    }

    /**
     * Refreshes the config and the content from Parse. Called from a background thread.
     */
    public void majGeneral() {
        Timber.i("majGeneral: ");
        mParseConfigApi.fetch();
        mFeatureApi.fetch();
        mExcluApi.fetch();
        mTeamApi.fetch();
    }

    /**
     * Used after a purchase, so the next home screen pushes the new status.
     */
    public synchronized void forceMaj() {
        mLastMaj = 0;
    }
}
