/*
 * Provides the remote API objects of the app's features, plus the current user's model, each
 * created on first request and then shared by every injection site in the component. Most are
 * bound under their own class; the lyric and team APIs are bound under the generic IModelRemoteApi
 * interface instead.
 */
package obvino.fr.app.gr.aum.di.modules;

import com.parse.ParseObject;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import obvino.fr.app.gr.aum.StatistiqueApi;
import obvino.fr.app.gr.aum.Team;
import obvino.fr.app.gr.aum.TeamApiParse;
import obvino.fr.app.gr.aum.common.IModelRemoteApi;
import obvino.fr.app.gr.aum.composants.bio.remote.api.BioApi;
import obvino.fr.app.gr.aum.composants.exclu.remote.api.ExcluApiParse;
import obvino.fr.app.gr.aum.composants.language.LanguageApi;
import obvino.fr.app.gr.aum.composants.lyrics.model.Lyric;
import obvino.fr.app.gr.aum.composants.lyrics.remote.LyricApiParse;
import obvino.fr.app.gr.aum.composants.partenaires.PartenaireParseApi;
import obvino.fr.app.gr.aum.composants.photolab.FiltrePhotolabApi;
import obvino.fr.app.gr.aum.composants.profil.model.User;
import obvino.fr.app.gr.aum.composants.push.MyOneSignal;
import obvino.fr.app.gr.aum.composants.sponsor.SponsoParseApi;
import obvino.fr.app.gr.aum.core.features.FeatureApi;

@Module
public class AllApiModule {

    @Provides
    @Singleton
    public BioApi providesBioApi() {
        return new BioApi();
    }

    @Provides
    @Singleton
    public ExcluApiParse providesExcluApi() {
        return new ExcluApiParse();
    }

    @Provides
    @Singleton
    public FeatureApi providesFeatureApi() {
        return new FeatureApi();
    }

    @Provides
    @Singleton
    public FiltrePhotolabApi providesFiltreApi() {
        return new FiltrePhotolabApi();
    }

    @Provides
    @Singleton
    public LanguageApi providesLanguageApi() {
        return new LanguageApi();
    }

    /**
     * Injection sites must ask for IModelRemoteApi<Lyric, ParseObject> with exactly these type
     * arguments; asking for LyricApiParse does not reach this binding.
     */
    @Provides
    @Singleton
    public IModelRemoteApi<Lyric, ParseObject> providesLyricApi() {
        return new LyricApiParse();
    }

    @Provides
    @Singleton
    public MyOneSignal providesMyOneSignal() {
        return new MyOneSignal();
    }

    @Provides
    @Singleton
    public PartenaireParseApi providesPartenaireApi() {
        return new PartenaireParseApi();
    }

    @Provides
    @Singleton
    public SponsoParseApi providesSponsorApi() {
        return new SponsoParseApi();
    }

    @Provides
    @Singleton
    public StatistiqueApi providesStatistiqueApi() {
        return new StatistiqueApi();
    }

    /**
     * Bound like the lyric API, under IModelRemoteApi<Team, ParseObject>; the two differ only by
     * type argument, which keeps them separate keys.
     */
    @Provides
    @Singleton
    public IModelRemoteApi<Team, ParseObject> providesTeamApi() {
        return new TeamApiParse();
    }

    /**
     * Not an API: the User model of the current user.
     */
    @Provides
    @Singleton
    public User providesUserApi() {
        // The one User instance every injector receives, so a change made through it is seen by
        // all holders.
        return new User();
    }
}
