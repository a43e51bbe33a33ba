/*
 * Builds the app's object graph from a set of module objects and uses it to fill the injectable
 * fields of activities, fragments, adapters, presenters, interactors and API classes. The nested
 * Builder gathers the modules, creates defaults for most of them and insists on three, then passes
 * itself to the private constructor. The constructor runs initialize and then initialize1, which
 * create every provider and members injector once and keep them in fields. Each inject overload
 * only forwards its argument to the matching injector, and providers wrapped in ScopedProvider
 * hand out one shared instance per component.
 */
package obvino.fr.app.gr.aum.di.components;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.parse.ParseObject;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

import obvino.fr.app.gr.aum.AchievementReceiver;
import obvino.fr.app.gr.aum.AchievementReceiver_MembersInjector;
import obvino.fr.app.gr.aum.AdapterTeam;
import obvino.fr.app.gr.aum.AdapterTeam_MembersInjector;
import obvino.fr.app.gr.aum.CameraActivity;
import obvino.fr.app.gr.aum.CameraActivity_MembersInjector;
import obvino.fr.app.gr.aum.DecorView;
import obvino.fr.app.gr.aum.DecorView_MembersInjector;
import obvino.fr.app.gr.aum.FragmentPlayer;
import obvino.fr.app.gr.aum.FragmentPlayer_MembersInjector;
import obvino.fr.app.gr.aum.FragmentTeamList;
import obvino.fr.app.gr.aum.FragmentTeamList_MembersInjector;
import obvino.fr.app.gr.aum.StatistiqueApi;
import obvino.fr.app.gr.aum.StatistiqueApi_MembersInjector;
import obvino.fr.app.gr.aum.Team;
import obvino.fr.app.gr.aum.WorkaroundTypeParameter;
import obvino.fr.app.gr.aum.WorkaroundTypeParameter_MembersInjector;
import obvino.fr.app.gr.aum.common.APresenter;
import obvino.fr.app.gr.aum.common.APresenter_MembersInjector;
import obvino.fr.app.gr.aum.common.IModelRemoteApi;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.MainActivity_MembersInjector;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.common.NewAFragment_MembersInjector;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.common.SBLogic_MembersInjector;
import obvino.fr.app.gr.aum.common.Singlettonmaj;
import obvino.fr.app.gr.aum.common.Singlettonmaj_MembersInjector;
import obvino.fr.app.gr.aum.composants.advertising.Advertising;
import obvino.fr.app.gr.aum.composants.advertising.Advertising_MembersInjector;
import obvino.fr.app.gr.aum.composants.advertising.FullScreenAdvertising;
import obvino.fr.app.gr.aum.composants.advertising.FullScreenAdvertising_MembersInjector;
import obvino.fr.app.gr.aum.composants.artiste.detail.FragmentArtisteDetail;
import obvino.fr.app.gr.aum.composants.artiste.detail.FragmentArtisteDetail_MembersInjector;
import obvino.fr.app.gr.aum.composants.artiste.liste.FragmentArtisteList;
import obvino.fr.app.gr.aum.composants.artiste.liste.FragmentArtisteList_MembersInjector;
import obvino.fr.app.gr.aum.composants.bio.model.Bio;
import obvino.fr.app.gr.aum.composants.bio.remote.api.BioApi;
import obvino.fr.app.gr.aum.composants.bio.ui.FragmentBio;
import obvino.fr.app.gr.aum.composants.bio.ui.FragmentBio_MembersInjector;
import obvino.fr.app.gr.aum.composants.divers.FragmentDivers;
import obvino.fr.app.gr.aum.composants.divers.FragmentDivers_MembersInjector;
import obvino.fr.app.gr.aum.composants.divers.PresenterDivers;
import obvino.fr.app.gr.aum.composants.divers.PresenterDivers_MembersInjector;
import obvino.fr.app.gr.aum.composants.exclu.detail.view.FragmentExcluDetail;
import obvino.fr.app.gr.aum.composants.exclu.detail.view.FragmentExcluDetail_MembersInjector;
import obvino.fr.app.gr.aum.composants.exclu.liste.view.AdapterListeExclu;
import obvino.fr.app.gr.aum.composants.exclu.liste.view.AdapterListeExclu$ViewHolder_MembersInjector;
import obvino.fr.app.gr.aum.composants.exclu.liste.view.AdapterListeExclu_MembersInjector;
import obvino.fr.app.gr.aum.composants.exclu.liste.view.FragmentExcluListe;
import obvino.fr.app.gr.aum.composants.exclu.liste.view.FragmentExcluListe_MembersInjector;
import obvino.fr.app.gr.aum.composants.exclu.remote.api.ExcluApiParse;
import obvino.fr.app.gr.aum.composants.home.AFragmentHome;
import obvino.fr.app.gr.aum.composants.home.AFragmentHome_MembersInjector;
import obvino.fr.app.gr.aum.composants.home.adapters.AdapterHome;
import obvino.fr.app.gr.aum.composants.home.adapters.AdapterHome_MembersInjector;
import obvino.fr.app.gr.aum.composants.home.interactor.AInteractorHome;
import obvino.fr.app.gr.aum.composants.home.interactor.AInteractorHome_MembersInjector;
import obvino.fr.app.gr.aum.composants.home.interactor.InteractorHomeArtists;
import obvino.fr.app.gr.aum.composants.home.interactor.InteractorHomeArtists_MembersInjector;
import obvino.fr.app.gr.aum.composants.home.navigator.NavigatorHome;
import obvino.fr.app.gr.aum.composants.home.navigator.NavigatorHome_MembersInjector;
import obvino.fr.app.gr.aum.composants.home.presenter.PresenterHomeArtists;
import obvino.fr.app.gr.aum.composants.home.presenter.PresenterHomeArtists_MembersInjector;
import obvino.fr.app.gr.aum.composants.home.standardandfanzone.AFragmentHomeStandardAndFanZone;
import obvino.fr.app.gr.aum.composants.home.standardandfanzone.FragmentHomeArtists;
import obvino.fr.app.gr.aum.composants.home.standardzone.PresenterHomeEC;
import obvino.fr.app.gr.aum.composants.home.standardzone.PresenterHomeEC_MembersInjector;
import obvino.fr.app.gr.aum.composants.inapp.view.FragmentInApp;
import obvino.fr.app.gr.aum.composants.inapp.view.FragmentInApp_MembersInjector;
import obvino.fr.app.gr.aum.composants.initialpage.FragmentInitialPage;
import obvino.fr.app.gr.aum.composants.initialpage.FragmentInitialPage_MembersInjector;
import obvino.fr.app.gr.aum.composants.initialpage.PresenterInitialPage;
import obvino.fr.app.gr.aum.composants.initialpage.PresenterInitialPage_MembersInjector;
import obvino.fr.app.gr.aum.composants.language.LanguageApi;
import obvino.fr.app.gr.aum.composants.language.LanguageApi_MembersInjector;
import obvino.fr.app.gr.aum.composants.language.model.Language;
import obvino.fr.app.gr.aum.composants.language.model.LanguageChosen;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageArtiste;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageCredits;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageDescriptionFeature;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageLoginSignup;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageLyrics;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageMail;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageMedia;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageNews;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageNewsletter;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageSettings;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageShare;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageStatistiques;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageSupport;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageTour;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.composants.language.ui.FragmentLanguage;
import obvino.fr.app.gr.aum.composants.language.ui.FragmentLanguage_MembersInjector;
import obvino.fr.app.gr.aum.composants.login.presenter.PresenterLogin;
import obvino.fr.app.gr.aum.composants.login.presenter.PresenterLogin_MembersInjector;
import obvino.fr.app.gr.aum.composants.login.ui.FragmentLogin;
import obvino.fr.app.gr.aum.composants.login.ui.FragmentLogin_MembersInjector;
import obvino.fr.app.gr.aum.composants.login.ui.FragmentSignUp;
import obvino.fr.app.gr.aum.composants.login.ui.FragmentSignUp_MembersInjector;
import obvino.fr.app.gr.aum.composants.lyrics.model.Lyric;
import obvino.fr.app.gr.aum.composants.lyrics.ui.detail.FragmentDetailLyrics;
import obvino.fr.app.gr.aum.composants.lyrics.ui.detail.FragmentDetailLyrics_MembersInjector;
import obvino.fr.app.gr.aum.composants.lyrics.ui.list.ActivityListLyrics;
import obvino.fr.app.gr.aum.composants.lyrics.ui.list.ActivityListLyrics_MembersInjector;
import obvino.fr.app.gr.aum.composants.manager.changebackground.FragmentChangeBackground;
import obvino.fr.app.gr.aum.composants.manager.changebackground.FragmentChangeBackground_MembersInjector;
import obvino.fr.app.gr.aum.composants.manager.changebackground.PresenterChangeBackground;
import obvino.fr.app.gr.aum.composants.manager.changebackground.PresenterChangeBackground_MembersInjector;
import obvino.fr.app.gr.aum.composants.manager.detail.interactor.InteractorDetailManager;
import obvino.fr.app.gr.aum.composants.manager.detail.interactor.InteractorDetailManager_MembersInjector;
import obvino.fr.app.gr.aum.composants.manager.detail.presenter.PresenterManagerDetail;
import obvino.fr.app.gr.aum.composants.manager.detail.presenter.PresenterManagerDetail_MembersInjector;
import obvino.fr.app.gr.aum.composants.manager.intermediaire.FragmentManagerIntermediaire;
import obvino.fr.app.gr.aum.composants.manager.intermediaire.FragmentManagerIntermediaire_MembersInjector;
import obvino.fr.app.gr.aum.composants.manager.list.view.AdapterListFeatures;
import obvino.fr.app.gr.aum.composants.manager.list.view.AdapterListFeatures$FeaturesViewHolder_MembersInjector;
import obvino.fr.app.gr.aum.composants.manager.list.view.AdapterListFeatures_MembersInjector;
import obvino.fr.app.gr.aum.composants.manager.list.view.FragmentFeaturesListManager;
import obvino.fr.app.gr.aum.composants.manager.list.view.FragmentFeaturesListManager_MembersInjector;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentAddEditFilterPhotolab;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentAddEditFilterPhotolab_MembersInjector;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentAddEditLyric;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentAddEditLyric_MembersInjector;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentFreeFanZone;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentFreeFanZone_MembersInjector;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentManagerExclu;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentManagerExclu_MembersInjector;
import obvino.fr.app.gr.aum.composants.partenaires.PartenaireParseApi;
import obvino.fr.app.gr.aum.composants.photolab.CustomCameraActivity;
import obvino.fr.app.gr.aum.composants.photolab.CustomCameraActivity_MembersInjector;
import obvino.fr.app.gr.aum.composants.photolab.FiltrePhotolabApi;
import obvino.fr.app.gr.aum.composants.profil.model.User;
import obvino.fr.app.gr.aum.composants.profil.model.User_MembersInjector;
import obvino.fr.app.gr.aum.composants.profil.ui.FragmentProfil;
import obvino.fr.app.gr.aum.composants.profil.ui.FragmentProfil_MembersInjector;
import obvino.fr.app.gr.aum.composants.push.FragmentPush;
import obvino.fr.app.gr.aum.composants.push.FragmentPush_MembersInjector;
import obvino.fr.app.gr.aum.composants.push.MyOneSignal;
import obvino.fr.app.gr.aum.composants.push.MyOneSignal_MembersInjector;
import obvino.fr.app.gr.aum.composants.settings.FragmentSettings;
import obvino.fr.app.gr.aum.composants.settings.FragmentSettings_MembersInjector;
import obvino.fr.app.gr.aum.composants.settings.InteractorSettings;
import obvino.fr.app.gr.aum.composants.settings.InteractorSettings_MembersInjector;
import obvino.fr.app.gr.aum.composants.settings.PresenterSettings;
import obvino.fr.app.gr.aum.composants.settings.PresenterSettings_MembersInjector;
import obvino.fr.app.gr.aum.composants.social.FragmentSocial;
import obvino.fr.app.gr.aum.composants.social.FragmentSocial_MembersInjector;
import obvino.fr.app.gr.aum.composants.splashscreen.view.InteractorSplashActivity;
import obvino.fr.app.gr.aum.composants.splashscreen.view.InteractorSplashActivity_MembersInjector;
import obvino.fr.app.gr.aum.composants.splashscreen.view.PresenterSplashActivity;
import obvino.fr.app.gr.aum.composants.splashscreen.view.PresenterSplashActivity_MembersInjector;
import obvino.fr.app.gr.aum.composants.splashscreen.view.SplashActivity;
import obvino.fr.app.gr.aum.composants.sponsor.SponsoParseApi;
import obvino.fr.app.gr.aum.composants.statistiques.FragmentStatistiques;
import obvino.fr.app.gr.aum.composants.statistiques.FragmentStatistiques_MembersInjector;
import obvino.fr.app.gr.aum.composants.statistiques.Statistique;
import obvino.fr.app.gr.aum.composants.top.model.Top;
import obvino.fr.app.gr.aum.composants.top.model.Top_MembersInjector;
import obvino.fr.app.gr.aum.composants.top.view.FragmentTop;
import obvino.fr.app.gr.aum.composants.top.view.FragmentTop_MembersInjector;
import obvino.fr.app.gr.aum.composants.tour.detail.ActivityDetailTour;
import obvino.fr.app.gr.aum.composants.tour.detail.ActivityDetailTour_MembersInjector;
import obvino.fr.app.gr.aum.composants.tour.detail.FragmentTourDetail;
import obvino.fr.app.gr.aum.composants.tour.detail.FragmentTourDetail_MembersInjector;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.BitConcert;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.ICConcert;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.TaskGetJsonResponse;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.TaskGetJsonResponse_MembersInjector;
import obvino.fr.app.gr.aum.composants.tour.list.ActivityListTour;
import obvino.fr.app.gr.aum.composants.tour.list.ActivityListTour_MembersInjector;
import obvino.fr.app.gr.aum.composants.tour.list.AdapterTourList;
import obvino.fr.app.gr.aum.composants.tour.list.AdapterTourList$ToursViewHolder_MembersInjector;
import obvino.fr.app.gr.aum.composants.tour.list.AdapterTourList_MembersInjector;
import obvino.fr.app.gr.aum.composants.tour.list.FragmentTourList;
import obvino.fr.app.gr.aum.composants.tour.list.FragmentTourList_MembersInjector;
import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.core.UtilJson_MembersInjector;
import obvino.fr.app.gr.aum.core.appconf.ConfDivers;
import obvino.fr.app.gr.aum.core.appconf.ConfFeatureApp;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.appconf.ConfInterfaceCommun;
import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import obvino.fr.app.gr.aum.core.appconf.ConfParse;
import obvino.fr.app.gr.aum.core.appconf.ConfPolicePerso;
import obvino.fr.app.gr.aum.core.appconf.ConfPub;
import obvino.fr.app.gr.aum.core.artistevent.AgendaParse;
import obvino.fr.app.gr.aum.core.artistevent.AgendaParseApi;
import obvino.fr.app.gr.aum.core.artistevent.ArtistParseApi;
import obvino.fr.app.gr.aum.core.artistevent.EventParse;
import obvino.fr.app.gr.aum.core.artistevent.EventParseApi;
import obvino.fr.app.gr.aum.core.features.FeatureApi;
import obvino.fr.app.gr.aum.core.features.FeatureApi_MembersInjector;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.core.network.TaskGetJsonFromRemoteContainer;
import obvino.fr.app.gr.aum.core.network.TaskGetJsonFromRemoteContainer_MembersInjector;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfigApi;
import obvino.fr.app.gr.aum.di.app.MyApplication;
import obvino.fr.app.gr.aum.di.app.MyApplication_MembersInjector;
import obvino.fr.app.gr.aum.di.modules.AAEModule;
import obvino.fr.app.gr.aum.di.modules.AAEModule_ProvidesAgendaParseApiFactory;
import obvino.fr.app.gr.aum.di.modules.AAEModule_ProvidesArtistParseApiFactory;
import obvino.fr.app.gr.aum.di.modules.AAEModule_ProvidesEventParseApiFactory;
import obvino.fr.app.gr.aum.di.modules.AdapterTourAgendaModule;
import obvino.fr.app.gr.aum.di.modules.AdapterTourAgendaModule_ProvidesAdapterFactory;
import obvino.fr.app.gr.aum.di.modules.AdapterTourAgendaModule_ProvidesAgendaParseListFactory;
import obvino.fr.app.gr.aum.di.modules.AdapterTourAgendaModule_ProvidesBitConcertListFactory;
import obvino.fr.app.gr.aum.di.modules.AdapterTourAgendaModule_ProvidesEventParseListFactory;
import obvino.fr.app.gr.aum.di.modules.AdapterTourAgendaModule_ProvidesICConcertListFactory;
import obvino.fr.app.gr.aum.di.modules.AdvertisingModule;
import obvino.fr.app.gr.aum.di.modules.AdvertisingModule_ProvidesFullScreenAdvertisingFactory;
import obvino.fr.app.gr.aum.di.modules.AllApiModule;
import obvino.fr.app.gr.aum.di.modules.AllApiModule_ProvidesBioApiFactory;
import obvino.fr.app.gr.aum.di.modules.AllApiModule_ProvidesExcluApiFactory;
import obvino.fr.app.gr.aum.di.modules.AllApiModule_ProvidesFeatureApiFactory;
import obvino.fr.app.gr.aum.di.modules.AllApiModule_ProvidesFiltreApiFactory;
import obvino.fr.app.gr.aum.di.modules.AllApiModule_ProvidesLanguageApiFactory;
import obvino.fr.app.gr.aum.di.modules.AllApiModule_ProvidesLyricApiFactory;
import obvino.fr.app.gr.aum.di.modules.AllApiModule_ProvidesMyOneSignalFactory;
import obvino.fr.app.gr.aum.di.modules.AllApiModule_ProvidesPartenaireApiFactory;
import obvino.fr.app.gr.aum.di.modules.AllApiModule_ProvidesSponsorApiFactory;
import obvino.fr.app.gr.aum.di.modules.AllApiModule_ProvidesStatistiqueApiFactory;
import obvino.fr.app.gr.aum.di.modules.AllApiModule_ProvidesTeamApiFactory;
import obvino.fr.app.gr.aum.di.modules.AllApiModule_ProvidesUserApiFactory;
import obvino.fr.app.gr.aum.di.modules.EventBusModule;
import obvino.fr.app.gr.aum.di.modules.EventBusModule_ProvidesFactory;
import obvino.fr.app.gr.aum.di.modules.FragmentHomeModule;
import obvino.fr.app.gr.aum.di.modules.FragmentHomeModule_ProvidesFactory;
import obvino.fr.app.gr.aum.di.modules.FragmentModule;
import obvino.fr.app.gr.aum.di.modules.FragmentModule_ProvidesFragmentTourListFactory;
import obvino.fr.app.gr.aum.di.modules.JsonPropertiesModule;
import obvino.fr.app.gr.aum.di.modules.JsonPropertiesModule_ProvidesConfDiversFactory;
import obvino.fr.app.gr.aum.di.modules.JsonPropertiesModule_ProvidesConfFeatureAppFactory;
import obvino.fr.app.gr.aum.di.modules.JsonPropertiesModule_ProvidesConfIdentificationAppliFactory;
import obvino.fr.app.gr.aum.di.modules.JsonPropertiesModule_ProvidesConfInterfaceCommunFactory;
import obvino.fr.app.gr.aum.di.modules.JsonPropertiesModule_ProvidesConfJsonUrlFactory;
import obvino.fr.app.gr.aum.di.modules.JsonPropertiesModule_ProvidesConfParseFactory;
import obvino.fr.app.gr.aum.di.modules.JsonPropertiesModule_ProvidesConfPolicePersoFactory;
import obvino.fr.app.gr.aum.di.modules.JsonPropertiesModule_ProvidesConfPubFactory;
import obvino.fr.app.gr.aum.di.modules.LanguagesModule;
import obvino.fr.app.gr.aum.di.modules.LanguagesModule_GetAllLanguageAvailableFactory;
import obvino.fr.app.gr.aum.di.modules.LanguagesModule_GetLanguageCurrentChosenFactory;
import obvino.fr.app.gr.aum.di.modules.LanguagesModule_ProvidesLanguageArtisteFactory;
import obvino.fr.app.gr.aum.di.modules.LanguagesModule_ProvidesLanguageCreditsFactory;
import obvino.fr.app.gr.aum.di.modules.LanguagesModule_ProvidesLanguageDescriptionFeatureFactory;
import obvino.fr.app.gr.aum.di.modules.LanguagesModule_ProvidesLanguageLyricsFactory;
import obvino.fr.app.gr.aum.di.modules.LanguagesModule_ProvidesLanguageMailFactory;
import obvino.fr.app.gr.aum.di.modules.LanguagesModule_ProvidesLanguageManagerFactory;
import obvino.fr.app.gr.aum.di.modules.LanguagesModule_ProvidesLanguageMediaFactory;
import obvino.fr.app.gr.aum.di.modules.LanguagesModule_ProvidesLanguageNewsFactory;
import obvino.fr.app.gr.aum.di.modules.LanguagesModule_ProvidesLanguageNewsletterFactory;
import obvino.fr.app.gr.aum.di.modules.LanguagesModule_ProvidesLanguageSettingsFactory;
import obvino.fr.app.gr.aum.di.modules.LanguagesModule_ProvidesLanguageShareFactory;
import obvino.fr.app.gr.aum.di.modules.LanguagesModule_ProvidesLanguageStatistiquesFactory;
import obvino.fr.app.gr.aum.di.modules.LanguagesModule_ProvidesLanguageSupportFactory;
import obvino.fr.app.gr.aum.di.modules.LanguagesModule_ProvidesLanguageTourFactory;
import obvino.fr.app.gr.aum.di.modules.LanguagesModule_ProvidesLanguageValidateCancelFactory;
import obvino.fr.app.gr.aum.di.modules.LanguagesModule_ProvidesLanguageWarningFactory;
import obvino.fr.app.gr.aum.di.modules.LanguagesModule_ProvidesLoginSignupFactory;
import obvino.fr.app.gr.aum.di.modules.MainActivityModule;
import obvino.fr.app.gr.aum.di.modules.NetModule;
import obvino.fr.app.gr.aum.di.modules.NetModule_ProvideGsonFactory;
import obvino.fr.app.gr.aum.di.modules.NetModule_ProvideHttpCacheFactory;
import obvino.fr.app.gr.aum.di.modules.NetModule_ProvideOkhttpClientFactory;
import obvino.fr.app.gr.aum.di.modules.NetModule_ProvideRetrofitFactory;
import obvino.fr.app.gr.aum.di.modules.NetworkManagerModule;
import obvino.fr.app.gr.aum.di.modules.NetworkManagerModule_ProvidesFactory;
import obvino.fr.app.gr.aum.di.modules.ParseConfigApiModule;
import obvino.fr.app.gr.aum.di.modules.ParseConfigApiModule_ProvidesFactory;
import obvino.fr.app.gr.aum.di.modules.ParseConfigModule;
import obvino.fr.app.gr.aum.di.modules.ParseConfigModule_ProvidesFactory;
import obvino.fr.app.gr.aum.di.modules.SBLogicModule;
import obvino.fr.app.gr.aum.di.modules.SBLogicModule_ProvidesFactory;
import obvino.fr.app.gr.aum.di.modules.SharedPreferencesModule;
import obvino.fr.app.gr.aum.di.modules.SingletonModelModule;
import obvino.fr.app.gr.aum.di.modules.SingletonModelModule_ProvidesBioFactory;
import obvino.fr.app.gr.aum.di.modules.SingletonModelModule_ProvidesStatistiqueFactory;
import obvino.fr.app.gr.aum.di.modules.TypefaceModule;
import obvino.fr.app.gr.aum.di.modules.TypefaceModule_ProvidesFactory;
import obvino.fr.app.gr.aum.di.modules.UtilsModule;
import obvino.fr.app.gr.aum.di.modules.UtilsModule_ProvidesMessageUiUtilsFactory;
import obvino.fr.app.gr.aum.di.modules.UtilsModule_ProvidesUiUtilsFactory;
import obvino.fr.app.gr.aum.di.modules.UtilsModule_ProvidesUtilJsonFactory;
import obvino.fr.app.gr.aum.photolab.CameraManager;
import obvino.fr.app.gr.aum.photolab.CameraManager_MembersInjector;
import obvino.fr.app.gr.aum.photolab.MLiveCameraActivity;
import obvino.fr.app.gr.aum.photolab.MLiveCameraActivity_MembersInjector;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;
import obvino.fr.app.gr.aum.utils.MessageUiUtils_MembersInjector;
import obvino.fr.app.gr.aum.utils.UiUtils;
import obvino.fr.app.gr.aum.utils.UiUtils_MembersInjector;
import obvino.fr.app.gr.aum.views.ColorPickerWidget;
import obvino.fr.app.gr.aum.views.ColorPickerWidget_MembersInjector;

/**
 * One instance of this class is one object graph: scoped values are cached inside its provider
 * fields, so two components built from two Builders hold separate EventBus, configuration and API
 * objects. Only the two initialize methods called from the constructor assign these fields; no
 * inject method changes them, so the wiring is fixed once the constructor returns.
 */
public final class DaggerGlobalComponent implements GlobalComponent {
  /**
   * EventBus provider backed by EventBusModule and wrapped in ScopedProvider, so the first get()
   * calls the module once and every later get() returns that same bus. The same provider object is
   * passed to a large share of the injectors below, so posts and registrations made by one
   * injected class reach the others built by this component.
   */
  private Provider<EventBus> providesProvider;

  /**
   * Fills a MyApplication instance; its supertype step is a no-op, so only fields declared on
   * MyApplication itself receive values, here from the EventBus provider.
   */
  private MembersInjector<MyApplication> myApplicationMembersInjector;

  /**
   * CameraManager's injector, like AchievementReceiver's below it, is created without any
   * supertype injector argument, so it sets only fields declared on that class and nothing
   * inherited.
   */
  private MembersInjector<CameraManager> cameraManagerMembersInjector;

  private MembersInjector<AchievementReceiver> achievementReceiverMembersInjector;

  /**
   * ParseConfig shared by adapters, activities, fragments, interactors and presenters. Its module
   * has no default in Builder.build, so a caller who never sets ParseConfigModule gets an
   * IllegalStateException there and this field is never assigned.
   */
  private Provider<ParseConfig> providesProvider1;

  private MembersInjector<AdapterTeam> adapterTeamMembersInjector;

  /**
   * Validate/cancel label strings from LanguagesModule. Like every Language* provider here it is
   * scoped, so all screens injected by this component share one strings object for this group
   * rather than each receiving a fresh copy.
   */
  private Provider<LanguageValidateCancel> providesLanguageValidateCancelProvider;

  private MembersInjector<ColorPickerWidget> colorPickerWidgetMembersInjector;

  /**
   * ConfPub comes from JsonPropertiesModule, the same module instance that also backs the other
   * seven Conf* providers, so all eight configuration objects derive from the one module the
   * caller is required to pass to the Builder.
   */
  private Provider<ConfPub> providesConfPubProvider;

  /**
   * Injector for Advertising, which takes only the ConfPub provider; it doubles as the inherited
   * step inside the FullScreenAdvertising injector.
   */
  private MembersInjector<Advertising> advertisingMembersInjector;

  /**
   * SBLogic provider. Besides going straight into many injectors, it is an input to the
   * AFragmentHome provider and to the tour RecyclerView.Adapter provider, so those objects are
   * created with the same SBLogic instance that injected screens receive.
   */
  private Provider<SBLogic> providesProvider2;

  /**
   * Injector for FullScreenAdvertising; it wraps advertisingMembersInjector as its supertype step,
   * so an instance gets the inherited ConfPub field as well as its own SBLogic field.
   */
  private MembersInjector<FullScreenAdvertising> fullScreenAdvertisingMembersInjector;

  private Provider<ConfIdentificationAppli> providesConfIdentificationAppliProvider;

  /**
   * NetworkManager from NetworkManagerModule; Builder.build creates that module with its
   * no-argument constructor when the caller leaves it unset, so this provider exists in every
   * built component.
   */
  private Provider<NetworkManager> providesProvider3;

  /**
   * ConfJsonUrl configuration object. Besides several injectors, the Retrofit provider takes it as
   * an input, so the first Retrofit request also resolves this provider if nothing else has yet.
   */
  private Provider<ConfJsonUrl> providesConfJsonUrlProvider;

  private Provider<ConfFeatureApp> providesConfFeatureAppProvider;

  /**
   * Injector for TaskGetJsonFromRemoteContainer; it combines identification, EventBus,
   * NetworkManager, JSON URL and feature configuration providers, all of which must be assigned
   * before this injector is created.
   */
  private MembersInjector<TaskGetJsonFromRemoteContainer> taskGetJsonFromRemoteContainerMembersInjector;

  private MembersInjector<UtilJson> utilJsonMembersInjector;

  /**
   * Single Gson instance from NetModule, shared by the TaskGetJsonResponse and LanguageApi
   * injectors and by the Retrofit provider, so JSON parsed through any of them uses the same
   * configured Gson.
   */
  private Provider<Gson> provideGsonProvider;

  private MembersInjector<TaskGetJsonResponse> taskGetJsonResponseMembersInjector;

  /**
   * Injector for SBLogic objects passed to inject(SBLogic). It is a separate path from
   * providesProvider2: the SBLogic handed out by that provider comes from SBLogicModule and is not
   * routed through this injector by this class.
   */
  private MembersInjector<SBLogic> sBLogicMembersInjector;

  private Provider<LanguageMail> providesLanguageMailProvider;

  private Provider<LanguageNewsletter> providesLanguageNewsletterProvider;

  /**
   * NavigatorHome receives ParseConfig, two language string groups (mail and newsletter) and the
   * EventBus.
   */
  private MembersInjector<NavigatorHome> navigatorHomeMembersInjector;

  private Provider<LanguageWarning> providesLanguageWarningProvider;

  /**
   * Fills a MessageUiUtils object passed to inject; unrelated to providesMessageUiUtilsProvider,
   * which supplies the MessageUiUtils instance that screens receive.
   */
  private MembersInjector<MessageUiUtils> messageUiUtilsMembersInjector;

  private Provider<ConfPolicePerso> providesConfPolicePersoProvider;

  /**
   * Typeface provider whose module method receives the ConfPolicePerso provider, so the font is
   * produced from that configuration on the first get() and then reused by every target that asks
   * for a Typeface.
   */
  private Provider<Typeface> providesProvider4;

  private Provider<ConfDivers> providesConfDiversProvider;

  /**
   * Fills a UiUtils object passed to inject(UiUtils) with the Typeface, ConfPolicePerso and
   * ConfDivers values; the UiUtils that screens receive comes from providesUiUtilsProvider
   * instead.
   */
  private MembersInjector<UiUtils> uiUtilsMembersInjector;

  private MembersInjector<User> userMembersInjector;

  private MembersInjector<DecorView> decorViewMembersInjector;

  /**
   * ParseConfigApi from ParseConfigApiModule, which build() creates by default; this is distinct
   * from the ParseConfig provider, whose module the caller must supply.
   */
  private Provider<ParseConfigApi> providesProvider5;

  private Provider<FeatureApi> providesFeatureApiProvider;

  private Provider<FiltrePhotolabApi> providesFiltreApiProvider;

  private Provider<ExcluApiParse> providesExcluApiProvider;

  /**
   * Remote API for Team records, typed through the generic IModelRemoteApi with ParseObject as the
   * storage type; the Lyric API provider further down uses the same interface with Lyric.
   */
  private Provider<IModelRemoteApi<Team, ParseObject>> providesTeamApiProvider;

  private Provider<SponsoParseApi> providesSponsorApiProvider;

  private Provider<PartenaireParseApi> providesPartenaireApiProvider;

  /**
   * ConfParse configuration, read by the Singlettonmaj and AInteractorHome injectors.
   */
  private Provider<ConfParse> providesConfParseProvider;

  /**
   * Singlettonmaj receives ten providers, mostly remote API objects plus SBLogic, EventBus and
   * ConfParse; all ten must be assigned before its create call.
   */
  private MembersInjector<Singlettonmaj> singlettonmajMembersInjector;

  private Provider<LanguageManager> providesLanguageManagerProvider;

  /**
   * Injector for the nested AdapterListFeatures.FeaturesViewHolder, passed to inject with the
   * qualified nested type.
   */
  private MembersInjector<AdapterListFeatures.FeaturesViewHolder> featuresViewHolderMembersInjector;

  /**
   * Scoped lists: the same List objects for ICConcert, BitConcert and AgendaParse go to
   * AdapterTourList, ActivityDetailTour and FragmentTourDetail, so entries added or removed
   * through one of them are visible through the others.
   */
  private Provider<List<ICConcert>> providesICConcertListProvider;

  private Provider<List<BitConcert>> providesBitConcertListProvider;

  private Provider<List<AgendaParse>> providesAgendaParseListProvider;

  /**
   * EventParse list shared by AdapterTourList and FragmentArtisteList; both hold the same List
   * object for the component's lifetime.
   */
  private Provider<List<EventParse>> providesEventParseListProvider;

  private MembersInjector<AdapterTourList> adapterTourListMembersInjector;

  private MembersInjector<AdapterHome> adapterHomeMembersInjector;

  /**
   * Injector for the nested AdapterListeExclu.ViewHolder; the outer class name is dropped from the
   * field name, so it is easy to confuse with the tour view holder injector two fields below.
   */
  private MembersInjector<AdapterListeExclu.ViewHolder> viewHolderMembersInjector;

  private MembersInjector<AdapterListeExclu> adapterListeExcluMembersInjector;

  private MembersInjector<AdapterListFeatures> adapterListFeaturesMembersInjector;

  private MembersInjector<AdapterTourList.ToursViewHolder> toursViewHolderMembersInjector;

  private Provider<LanguageDescriptionFeature> providesLanguageDescriptionFeatureProvider;

  /**
   * Currently chosen language, shared by the LanguageApi and FragmentLanguage injectors; being
   * scoped, it is computed by LanguagesModule on first use and then reused, so both see the same
   * LanguageChosen object.
   */
  private Provider<LanguageChosen> getLanguageCurrentChosenProvider;

  private MembersInjector<LanguageApi> languageApiMembersInjector;

  private MembersInjector<FeatureApi> featureApiMembersInjector;

  private MembersInjector<StatistiqueApi> statistiqueApiMembersInjector;

  /**
   * WorkaroundTypeParameter receives EventBus, LanguageManager and NetworkManager providers.
   */
  private MembersInjector<WorkaroundTypeParameter> workaroundTypeParameterMembersInjector;

  private MembersInjector<MyOneSignal> myOneSignalMembersInjector;

  private MembersInjector<Top> topMembersInjector;

  /**
   * Lyric API through IModelRemoteApi; consumed by ActivityListLyrics, FragmentAddEditLyric and
   * PresenterDivers.
   */
  private Provider<IModelRemoteApi<Lyric, ParseObject>> providesLyricApiProvider;

  /**
   * UiUtils instance supplied by UtilsModule for screens; separate from uiUtilsMembersInjector,
   * which only fills fields of a UiUtils object passed to inject(UiUtils).
   */
  private Provider<UiUtils> providesUiUtilsProvider;

  private MembersInjector<ActivityListLyrics> activityListLyricsMembersInjector;

  /**
   * MessageUiUtils supplied by UtilsModule and shared by many screens and presenters; because it
   * is scoped, dialogs or messages shown through it go through one object per component.
   */
  private Provider<MessageUiUtils> providesMessageUiUtilsProvider;

  private MembersInjector<CustomCameraActivity> customCameraActivityMembersInjector;

  private Provider<ConfInterfaceCommun> providesConfInterfaceCommunProvider;

  /**
   * AFragmentHome instance from FragmentHomeModule, built with the SBLogic provider. MainActivity
   * and many fragments receive this one shared object, while aFragmentHomeMembersInjector fills
   * fields of any AFragmentHome handed to inject.
   */
  private Provider<AFragmentHome> providesProvider6;

  private Provider<LanguageShare> providesLanguageShareProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * FragmentTourList instance from FragmentModule, given only to ActivityListTour; scoped, so
   * repeated injections of that activity receive the same fragment object.
   */
  private Provider<FragmentTourList> providesFragmentTourListProvider;

  private MembersInjector<ActivityListTour> activityListTourMembersInjector;

  private MembersInjector<ActivityDetailTour> activityDetailTourMembersInjector;

  private MembersInjector<MLiveCameraActivity> mLiveCameraActivityMembersInjector;

  private MembersInjector<CameraActivity> cameraActivityMembersInjector;

  /**
   * Base injector for NewAFragment. It holds the SBLogic, NetworkManager, Typeface and
   * MessageUiUtils providers and is reused as the supertype step of many fragment injectors in
   * initialize1, so those fragments receive these inherited fields too.
   */
  private MembersInjector<NewAFragment> newAFragmentMembersInjector;

  private MembersInjector<FragmentPlayer> fragmentPlayerMembersInjector;

  private MembersInjector<FragmentTeamList> fragmentTeamListMembersInjector;

  private MembersInjector<FragmentFeaturesListManager> fragmentFeaturesListManagerMembersInjector;

  private MembersInjector<FragmentExcluDetail> fragmentExcluDetailMembersInjector;

  private MembersInjector<FragmentLogin> fragmentLoginMembersInjector;

  private MembersInjector<FragmentTop> fragmentTopMembersInjector;

  private Provider<LanguageSettings> providesLanguageSettingsProvider;

  private MembersInjector<FragmentSettings> fragmentSettingsMembersInjector;

  private Provider<BioApi> providesBioApiProvider;

  /**
   * Bio held as one object per component by SingletonModelModule; FragmentBio is its consumer
   * here, alongside the BioApi provider that loads data.
   */
  private Provider<Bio> providesBioProvider;

  private MembersInjector<FragmentBio> fragmentBioMembersInjector;

  /**
   * AFragmentHome injector; the two home-zone injectors further down delegate to it, so it is the
   * real worker for three inject overloads.
   */
  private MembersInjector<AFragmentHome> aFragmentHomeMembersInjector;

  /**
   * FullScreenAdvertising instance from AdvertisingModule for FragmentInitialPage and
   * AInteractorHome; distinct from fullScreenAdvertisingMembersInjector, which fills an instance
   * passed to inject.
   */
  private Provider<FullScreenAdvertising> providesFullScreenAdvertisingProvider;

  private Provider<LanguageLoginSignup> providesLoginSignupProvider;

  private MembersInjector<FragmentInitialPage> fragmentInitialPageMembersInjector;

  private MembersInjector<FragmentChangeBackground> fragmentChangeBackgroundMembersInjector;

  private MembersInjector<FragmentExcluListe> fragmentExcluListeMembersInjector;

  /**
   * LanguageApi instance from AllApiModule; distinct from languageApiMembersInjector, which fills
   * a LanguageApi object handed to inject(LanguageApi).
   */
  private Provider<LanguageApi> providesLanguageApiProvider;

  private MembersInjector<FragmentSignUp> fragmentSignUpMembersInjector;

  private MembersInjector<FragmentFreeFanZone> fragmentFreeFanZoneMembersInjector;

  private Provider<LanguageTour> providesLanguageTourProvider;

  private MembersInjector<FragmentArtisteDetail> fragmentArtisteDetailMembersInjector;

  private Provider<LanguageCredits> providesLanguageCreditsProvider;

  private MembersInjector<FragmentDivers> fragmentDiversMembersInjector;

  /**
   * Both this and the next injector delegate to another injector instead of having their own, so
   * the AFragmentHome fields are all they set.
   */
  private MembersInjector<AFragmentHomeStandardAndFanZone> aFragmentHomeStandardAndFanZoneMembersInjector;

  private MembersInjector<FragmentHomeArtists> fragmentHomeArtistsMembersInjector;

  private MembersInjector<FragmentInApp> fragmentInAppMembersInjector;

  private MembersInjector<FragmentDetailLyrics> fragmentDetailLyricsMembersInjector;

  private MembersInjector<FragmentManagerIntermediaire> fragmentManagerIntermediaireMembersInjector;

  private Provider<LanguageLyrics> providesLanguageLyricsProvider;

  private MembersInjector<FragmentAddEditLyric> fragmentAddEditLyricMembersInjector;

  private MembersInjector<FragmentAddEditFilterPhotolab> fragmentAddEditFilterPhotolabMembersInjector;

  private Provider<LanguageNews> providesLanguageNewsProvider;

  private Provider<LanguageMedia> providesLanguageMediaProvider;

  private MembersInjector<FragmentSocial> fragmentSocialMembersInjector;

  /**
   * All languages available, from LanguagesModule; scoped, so FragmentLanguage sees one list
   * computed on first use.
   */
  private Provider<List<Language>> getAllLanguageAvailableProvider;

  private MembersInjector<FragmentLanguage> fragmentLanguageMembersInjector;

  /**
   * Tour adapter provider typed with the raw RecyclerView.Adapter; its module method receives
   * SBLogic, and FragmentTourList receives the one scoped adapter instance.
   */
  private Provider<RecyclerView.Adapter> providesAdapterProvider;

  /**
   * The three AAEModule APIs (agenda, event, artist) go to FragmentTourList and
   * InteractorSplashActivity.
   */
  private Provider<AgendaParseApi> providesAgendaParseApiProvider;

  private Provider<EventParseApi> providesEventParseApiProvider;

  private Provider<ArtistParseApi> providesArtistParseApiProvider;

  private MembersInjector<FragmentTourList> fragmentTourListMembersInjector;

  private Provider<LanguageStatistiques> providesLanguageStatistiquesProvider;

  private Provider<StatistiqueApi> providesStatistiqueApiProvider;

  /**
   * Statistique held as one object per component, paired with the StatistiqueApi provider in
   * FragmentStatistiques.
   */
  private Provider<Statistique> providesStatistiqueProvider;

  private MembersInjector<FragmentStatistiques> fragmentStatistiquesMembersInjector;

  private MembersInjector<FragmentTourDetail> fragmentTourDetailMembersInjector;

  /**
   * MyOneSignal instance from AllApiModule for FragmentPush; distinct from
   * myOneSignalMembersInjector, which fills an instance passed to inject.
   */
  private Provider<MyOneSignal> providesMyOneSignalProvider;

  private MembersInjector<FragmentPush> fragmentPushMembersInjector;

  private MembersInjector<FragmentProfil> fragmentProfilMembersInjector;

  private MembersInjector<FragmentArtisteList> fragmentArtisteListMembersInjector;

  private MembersInjector<FragmentManagerExclu> fragmentManagerExcluMembersInjector;

  private Provider<LanguageArtiste> providesLanguageArtisteProvider;

  private MembersInjector<InteractorDetailManager> interactorDetailManagerMembersInjector;

  private MembersInjector<InteractorSettings> interactorSettingsMembersInjector;

  private MembersInjector<AInteractorHome> aInteractorHomeMembersInjector;

  /**
   * User object from AllApiModule, given to InteractorHomeArtists; distinct from
   * userMembersInjector, which injects from the NetworkManager provider into a User passed to
   * inject(User).
   */
  private Provider<User> providesUserApiProvider;

  private MembersInjector<InteractorHomeArtists> interactorHomeArtistsMembersInjector;

  /**
   * HTTP Cache, OkHttpClient and Retrofit form a chain: the client is built from the cache, and
   * Retrofit from Gson, the client and ConfJsonUrl.
   */
  private Provider<Cache> provideHttpCacheProvider;

  private Provider<OkHttpClient> provideOkhttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private MembersInjector<InteractorSplashActivity> interactorSplashActivityMembersInjector;

  private MembersInjector<PresenterChangeBackground> presenterChangeBackgroundMembersInjector;

  /**
   * Base injector for APresenter, holding NetworkManager, ConfFeatureApp and LanguageWarning
   * providers; every Presenter* injector in initialize1 except PresenterChangeBackground and
   * PresenterSplashActivity wraps it.
   */
  private MembersInjector<APresenter> aPresenterMembersInjector;

  private MembersInjector<PresenterHomeArtists> presenterHomeArtistsMembersInjector;

  private MembersInjector<PresenterInitialPage> presenterInitialPageMembersInjector;

  private MembersInjector<PresenterSettings> presenterSettingsMembersInjector;

  private MembersInjector<PresenterManagerDetail> presenterManagerDetailMembersInjector;

  private MembersInjector<PresenterHomeEC> presenterHomeECMembersInjector;

  private MembersInjector<PresenterLogin> presenterLoginMembersInjector;

  private Provider<LanguageSupport> providesLanguageSupportProvider;

  private MembersInjector<PresenterDivers> presenterDiversMembersInjector;

  /**
   * UtilJson instance from UtilsModule, given to PresenterSplashActivity; distinct from
   * utilJsonMembersInjector, which fills a UtilJson passed to inject.
   */
  private Provider<UtilJson> providesUtilJsonProvider;

  private MembersInjector<PresenterSplashActivity> presenterSplashActivityMembersInjector;

  /**
   * Private so that instances come only from Builder.build, which has already replaced missing
   * optional modules with defaults and rejected missing required ones.
   */
  private DaggerGlobalComponent(Builder builder) {
    // Evaluated only when the JVM runs with assertions enabled; otherwise a null builder surfaces
    // as a NullPointerException at the first builder field read in initialize.
    assert builder != null;
    // initialize must run first: initialize1 passes fields set there, such as
    // newAFragmentMembersInjector, the AFragmentHome provider and the SBLogic provider, into its
    // create calls, so swapping the two calls would hand null references to those calls.
    initialize(builder);
    initialize1(builder);
  }

  /**
   * Entry point for building a component: set modules on the returned Builder, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Suppresses unchecked warnings from the generic create and noOp calls below; it has no effect
   * at run time. Building the component only wires objects here: no module method runs until an
   * injector first asks a provider for a value.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Created first because several injectors that follow take this EventBus provider. Each
    // assignment below must come after every provider it passes, since create stores whatever
    // reference the field holds at that moment.
    this.providesProvider =
        ScopedProvider.create(EventBusModule_ProvidesFactory.create(builder.eventBusModule));

    // MembersInjectors.noOp() stands for the superclass step, which has nothing to inject; only
    // fields declared on MyApplication are set.
    this.myApplicationMembersInjector =
        MyApplication_MembersInjector.create(
            MembersInjectors.noOp(), providesProvider);

    this.cameraManagerMembersInjector = CameraManager_MembersInjector.create(providesProvider);

    this.achievementReceiverMembersInjector =
        AchievementReceiver_MembersInjector.create(providesProvider);

    // ScopedProvider caches the first value under a lock, so even concurrent first calls produce
    // one ParseConfig; if the module method throws, nothing is cached and the next get() calls it
    // again.
    this.providesProvider1 =
        ScopedProvider.create(ParseConfigModule_ProvidesFactory.create(builder.parseConfigModule));

    // AdapterTeam gets ParseConfig and EventBus; both providers above are already assigned, as the
    // ordering rule requires.
    this.adapterTeamMembersInjector =
        AdapterTeam_MembersInjector.create(
            MembersInjectors.noOp(), providesProvider1, providesProvider);

    // The LanguagesModule instance comes from the caller, because build() throws when it is
    // missing.
    this.providesLanguageValidateCancelProvider =
        ScopedProvider.create(
            LanguagesModule_ProvidesLanguageValidateCancelFactory.create(
                builder.languagesModule));

    // ColorPickerWidget needs the validate/cancel strings created just above, plus the EventBus.
    this.colorPickerWidgetMembersInjector =
        ColorPickerWidget_MembersInjector.create(
            MembersInjectors.noOp(),
            providesLanguageValidateCancelProvider,
            providesProvider);

    // ConfPub must exist before advertisingMembersInjector, which holds it as its only input.
    this.providesConfPubProvider =
        ScopedProvider.create(
            JsonPropertiesModule_ProvidesConfPubFactory.create(builder.jsonPropertiesModule));

    // Advertising takes no supertype injector argument, so only its own field is set.
    this.advertisingMembersInjector = Advertising_MembersInjector.create(providesConfPubProvider);

    // SBLogic provider, placed before the FullScreenAdvertising injector that needs it as its own
    // field source.
    this.providesProvider2 =
        ScopedProvider.create(SBLogicModule_ProvidesFactory.create(builder.sBLogicModule));

    // Chaining: injecting a FullScreenAdvertising first runs advertisingMembersInjector on it,
    // setting the inherited ConfPub field, then sets the subclass's SBLogic field, so
    // advertisingMembersInjector must already be assigned.
    this.fullScreenAdvertisingMembersInjector =
        FullScreenAdvertising_MembersInjector.create(
            advertisingMembersInjector, providesProvider2);

    // ConfIdentificationAppli, used by many injectors including TaskGetJsonFromRemoteContainer,
    // TaskGetJsonResponse, SBLogic and MainActivity.
    this.providesConfIdentificationAppliProvider =
        ScopedProvider.create(
            JsonPropertiesModule_ProvidesConfIdentificationAppliFactory.create(
                builder.jsonPropertiesModule));

    // NetworkManager provider, needed by the TaskGetJson* injectors right below.
    this.providesProvider3 =
        ScopedProvider.create(
            NetworkManagerModule_ProvidesFactory.create(builder.networkManagerModule));

    this.providesConfJsonUrlProvider =
        ScopedProvider.create(
            JsonPropertiesModule_ProvidesConfJsonUrlFactory.create(builder.jsonPropertiesModule));

    this.providesConfFeatureAppProvider =
        ScopedProvider.create(
            JsonPropertiesModule_ProvidesConfFeatureAppFactory.create(
                builder.jsonPropertiesModule));

    // All five providers passed here were assigned above; this injector holds providers, not
    // values, so the configuration objects are read only when an instance is injected.
    this.taskGetJsonFromRemoteContainerMembersInjector =
        TaskGetJsonFromRemoteContainer_MembersInjector.create(
            MembersInjectors.noOp(),
            providesConfIdentificationAppliProvider,
            providesProvider,
            providesProvider3,
            providesConfJsonUrlProvider,
            providesConfFeatureAppProvider);

    // UtilJson's injector takes SBLogic and EventBus; no supertype step.
    this.utilJsonMembersInjector =
        UtilJson_MembersInjector.create(providesProvider2, providesProvider);

    // Gson comes from NetModule, which build() creates by default when the caller does not supply
    // one.
    this.provideGsonProvider =
        ScopedProvider.create(NetModule_ProvideGsonFactory.create(builder.netModule));

    // TaskGetJsonResponse takes eight inputs after its no-op supertype step; each is one of the
    // providers created above.
    this.taskGetJsonResponseMembersInjector =
        TaskGetJsonResponse_MembersInjector.create(
            MembersInjectors.noOp(),
            provideGsonProvider,
            providesConfIdentificationAppliProvider,
            providesProvider1,
            providesConfFeatureAppProvider,
            providesProvider2,
            providesProvider,
            providesProvider3);

    // Field sources for objects passed to inject(SBLogic): identification and feature
    // configuration plus ParseConfig.
    this.sBLogicMembersInjector =
        SBLogic_MembersInjector.create(
            providesConfIdentificationAppliProvider,
            providesConfFeatureAppProvider,
            providesProvider1);

    this.providesLanguageMailProvider =
        ScopedProvider.create(
            LanguagesModule_ProvidesLanguageMailFactory.create(builder.languagesModule));

    this.providesLanguageNewsletterProvider =
        ScopedProvider.create(
            LanguagesModule_ProvidesLanguageNewsletterFactory.create(builder.languagesModule));

    // NavigatorHome takes no supertype injector argument; the mail and newsletter string groups
    // are created just above it.
    this.navigatorHomeMembersInjector =
        NavigatorHome_MembersInjector.create(
            providesProvider1,
            providesLanguageMailProvider,
            providesLanguageNewsletterProvider,
            providesProvider);

    this.providesLanguageWarningProvider =
        ScopedProvider.create(
            LanguagesModule_ProvidesLanguageWarningFactory.create(builder.languagesModule));

    // MessageUiUtils fields come from two string groups, validate/cancel and warning, so both
    // providers must exist first.
    this.messageUiUtilsMembersInjector =
        MessageUiUtils_MembersInjector.create(
            providesLanguageValidateCancelProvider, providesLanguageWarningProvider);

    this.providesConfPolicePersoProvider =
        ScopedProvider.create(
            JsonPropertiesModule_ProvidesConfPolicePersoFactory.create(
                builder.jsonPropertiesModule));

    // Example: the first get() on this provider calls TypefaceModule with the ConfPolicePerso
    // provider, which in turn loads ConfPolicePerso once; a second get() returns the cached
    // Typeface without touching either module.
    this.providesProvider4 =
        ScopedProvider.create(
            TypefaceModule_ProvidesFactory.create(
                builder.typefaceModule, providesConfPolicePersoProvider));

    this.providesConfDiversProvider =
        ScopedProvider.create(
            JsonPropertiesModule_ProvidesConfDiversFactory.create(builder.jsonPropertiesModule));

    // UiUtils fields come from the Typeface, ConfPolicePerso and ConfDivers providers; all three
    // must be assigned before this line.
    this.uiUtilsMembersInjector =
        UiUtils_MembersInjector.create(
            providesProvider4, providesConfPolicePersoProvider, providesConfDiversProvider);

    // User and Top injectors both take only the NetworkManager provider.
    this.userMembersInjector = User_MembersInjector.create(providesProvider3);

    this.decorViewMembersInjector = DecorView_MembersInjector.create(providesProvider2);

    // ParseConfigApi and the six AllApiModule API providers below all feed Singlettonmaj, so they
    // are grouped before its injector.
    this.providesProvider5 =
        ScopedProvider.create(
            ParseConfigApiModule_ProvidesFactory.create(builder.parseConfigApiModule));

    this.providesFeatureApiProvider =
        ScopedProvider.create(AllApiModule_ProvidesFeatureApiFactory.create(builder.allApiModule));

    this.providesFiltreApiProvider =
        ScopedProvider.create(AllApiModule_ProvidesFiltreApiFactory.create(builder.allApiModule));

    this.providesExcluApiProvider =
        ScopedProvider.create(AllApiModule_ProvidesExcluApiFactory.create(builder.allApiModule));

    // Team API provider; also passed later to InteractorSplashActivity.
    this.providesTeamApiProvider =
        ScopedProvider.create(AllApiModule_ProvidesTeamApiFactory.create(builder.allApiModule));

    this.providesSponsorApiProvider =
        ScopedProvider.create(AllApiModule_ProvidesSponsorApiFactory.create(builder.allApiModule));

    this.providesPartenaireApiProvider =
        ScopedProvider.create(
            AllApiModule_ProvidesPartenaireApiFactory.create(builder.allApiModule));

    this.providesConfParseProvider =
        ScopedProvider.create(
            JsonPropertiesModule_ProvidesConfParseFactory.create(builder.jsonPropertiesModule));

    // Singlettonmaj has no supertype injector argument; its ten inputs are all scoped, so it
    // receives the same API instances that other classes injected by this component see.
    this.singlettonmajMembersInjector =
        Singlettonmaj_MembersInjector.create(
            providesProvider5,
            providesFeatureApiProvider,
            providesFiltreApiProvider,
            providesExcluApiProvider,
            providesProvider2,
            providesTeamApiProvider,
            providesSponsorApiProvider,
            providesPartenaireApiProvider,
            providesProvider,
            providesConfParseProvider);

    // LanguageManager strings, required by the FeaturesViewHolder injector below and many later
    // ones.
    this.providesLanguageManagerProvider =
        ScopedProvider.create(
            LanguagesModule_ProvidesLanguageManagerFactory.create(builder.languagesModule));

    // FeaturesViewHolder receives SBLogic, LanguageManager strings, Typeface and FeatureApi after
    // a no-op supertype step.
    this.featuresViewHolderMembersInjector =
        AdapterListFeatures$FeaturesViewHolder_MembersInjector.create(
            MembersInjectors.noOp(),
            providesProvider2,
            providesLanguageManagerProvider,
            providesProvider4,
            providesFeatureApiProvider);

    // The four tour list providers come from AdapterTourAgendaModule, whose default instance
    // build() supplies when the caller omits it.
    this.providesICConcertListProvider =
        ScopedProvider.create(
            AdapterTourAgendaModule_ProvidesICConcertListFactory.create(
                builder.adapterTourAgendaModule));

    this.providesBitConcertListProvider =
        ScopedProvider.create(
            AdapterTourAgendaModule_ProvidesBitConcertListFactory.create(
                builder.adapterTourAgendaModule));

    this.providesAgendaParseListProvider =
        ScopedProvider.create(
            AdapterTourAgendaModule_ProvidesAgendaParseListFactory.create(
                builder.adapterTourAgendaModule));

    this.providesEventParseListProvider =
        ScopedProvider.create(
            AdapterTourAgendaModule_ProvidesEventParseListFactory.create(
                builder.adapterTourAgendaModule));

    // AdapterTourList receives all four shared lists plus SBLogic, identification and ParseConfig;
    // since the lists are scoped, the adapter and the tour screens operate on the very same List
    // objects.
    this.adapterTourListMembersInjector =
        AdapterTourList_MembersInjector.create(
            MembersInjectors.noOp(),
            providesICConcertListProvider,
            providesBitConcertListProvider,
            providesProvider2,
            providesConfIdentificationAppliProvider,
            providesProvider1,
            providesAgendaParseListProvider,
            providesEventParseListProvider);

    // AdapterHome only needs ParseConfig after its no-op supertype step.
    this.adapterHomeMembersInjector =
        AdapterHome_MembersInjector.create(
            MembersInjectors.noOp(), providesProvider1);

    // The exclu view holder receives feature configuration and SBLogic.
    this.viewHolderMembersInjector =
        AdapterListeExclu$ViewHolder_MembersInjector.create(
            MembersInjectors.noOp(),
            providesConfFeatureAppProvider,
            providesProvider2);

    // The two list adapters below take the same ParseConfig and SBLogic providers, passed in
    // opposite argument order to their create calls.
    this.adapterListeExcluMembersInjector =
        AdapterListeExclu_MembersInjector.create(
            MembersInjectors.noOp(), providesProvider1, providesProvider2);

    this.adapterListFeaturesMembersInjector =
        AdapterListFeatures_MembersInjector.create(
            MembersInjectors.noOp(), providesProvider2, providesProvider1);

    // ToursViewHolder needs only ParseConfig.
    this.toursViewHolderMembersInjector =
        AdapterTourList$ToursViewHolder_MembersInjector.create(
            MembersInjectors.noOp(), providesProvider1);

    // LanguageDescriptionFeature strings, needed by LanguageApi now and by FragmentPush and
    // InteractorDetailManager later.
    this.providesLanguageDescriptionFeatureProvider =
        ScopedProvider.create(
            LanguagesModule_ProvidesLanguageDescriptionFeatureFactory.create(
                builder.languagesModule));

    this.getLanguageCurrentChosenProvider =
        ScopedProvider.create(
            LanguagesModule_GetLanguageCurrentChosenFactory.create(builder.languagesModule));

    // LanguageApi's injector has no supertype step and takes seven providers, including the
    // chosen-language provider created just above.
    this.languageApiMembersInjector =
        LanguageApi_MembersInjector.create(
            provideGsonProvider,
            providesProvider,
            providesConfJsonUrlProvider,
            providesProvider3,
            providesProvider2,
            providesLanguageDescriptionFeatureProvider,
            getLanguageCurrentChosenProvider);

    // FeatureApi's injector fills a FeatureApi handed to inject; the FeatureApi instance given to
    // other classes comes from providesFeatureApiProvider.
    this.featureApiMembersInjector =
        FeatureApi_MembersInjector.create(
            MembersInjectors.noOp(),
            providesProvider,
            providesProvider2,
            providesLanguageManagerProvider);

    // StatistiqueApi and MyOneSignal injectors each take only the EventBus provider.
    this.statistiqueApiMembersInjector = StatistiqueApi_MembersInjector.create(providesProvider);

    // WorkaroundTypeParameter takes no supertype argument, only its three providers.
    this.workaroundTypeParameterMembersInjector =
        WorkaroundTypeParameter_MembersInjector.create(
            providesProvider, providesLanguageManagerProvider, providesProvider3);

    this.myOneSignalMembersInjector = MyOneSignal_MembersInjector.create(providesProvider);

    this.topMembersInjector = Top_MembersInjector.create(providesProvider3);

    // Lyric API and UiUtils providers are created just before ActivityListLyrics, their first
    // consumer.
    this.providesLyricApiProvider =
        ScopedProvider.create(AllApiModule_ProvidesLyricApiFactory.create(builder.allApiModule));

    this.providesUiUtilsProvider =
        ScopedProvider.create(UtilsModule_ProvidesUiUtilsFactory.create(builder.utilsModule));

    // ActivityListLyrics takes six providers after its no-op supertype step; all were assigned
    // above.
    this.activityListLyricsMembersInjector =
        ActivityListLyrics_MembersInjector.create(
            MembersInjectors.noOp(),
            providesProvider2,
            providesProvider,
            providesLyricApiProvider,
            providesUiUtilsProvider,
            providesLanguageWarningProvider,
            providesProvider3);

    // MessageUiUtils provider, needed by CustomCameraActivity and, later, by NewAFragment and many
    // fragments.
    this.providesMessageUiUtilsProvider =
        ScopedProvider.create(UtilsModule_ProvidesMessageUiUtilsFactory.create(builder.utilsModule));

    // CustomCameraActivity receives MessageUiUtils, identification, LanguageManager strings and
    // ParseConfig.
    this.customCameraActivityMembersInjector =
        CustomCameraActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            providesMessageUiUtilsProvider,
            providesConfIdentificationAppliProvider,
            providesLanguageManagerProvider,
            providesProvider1);

    this.providesConfInterfaceCommunProvider =
        ScopedProvider.create(
            JsonPropertiesModule_ProvidesConfInterfaceCommunFactory.create(
                builder.jsonPropertiesModule));

    // The AFragmentHome module method receives the SBLogic provider, so the home fragment instance
    // is built with that shared SBLogic on its first get().
    this.providesProvider6 =
        ScopedProvider.create(
            FragmentHomeModule_ProvidesFactory.create(builder.fragmentHomeModule, providesProvider2));

    this.providesLanguageShareProvider =
        ScopedProvider.create(
            LanguagesModule_ProvidesLanguageShareFactory.create(builder.languagesModule));

    // MainActivity takes ten providers, including the shared AFragmentHome instance; every one is
    // assigned above this line.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            providesConfIdentificationAppliProvider,
            providesConfInterfaceCommunProvider,
            providesProvider2,
            providesLanguageManagerProvider,
            providesProvider6,
            providesProvider,
            providesProvider1,
            providesUiUtilsProvider,
            providesLanguageShareProvider,
            providesLanguageValidateCancelProvider);

    // FragmentTourList instance from FragmentModule, needed by ActivityListTour just below.
    this.providesFragmentTourListProvider =
        ScopedProvider.create(
            FragmentModule_ProvidesFragmentTourListFactory.create(builder.fragmentModule));

    this.activityListTourMembersInjector =
        ActivityListTour_MembersInjector.create(
            MembersInjectors.noOp(), providesFragmentTourListProvider);

    // ActivityDetailTour shares the ICConcert, BitConcert and AgendaParse lists with
    // AdapterTourList and FragmentTourDetail.
    this.activityDetailTourMembersInjector =
        ActivityDetailTour_MembersInjector.create(
            MembersInjectors.noOp(),
            providesProvider2,
            providesICConcertListProvider,
            providesBitConcertListProvider,
            providesAgendaParseListProvider);

    // The two camera activities each take only ParseConfig after a no-op supertype step.
    this.mLiveCameraActivityMembersInjector =
        MLiveCameraActivity_MembersInjector.create(
            MembersInjectors.noOp(), providesProvider1);

    this.cameraActivityMembersInjector =
        CameraActivity_MembersInjector.create(
            MembersInjectors.noOp(), providesProvider1);

    // Last step of initialize and the first dependency of initialize1: most fragment injectors
    // there wrap this one.
    this.newAFragmentMembersInjector =
        NewAFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            providesProvider2,
            providesProvider3,
            providesProvider4,
            providesMessageUiUtilsProvider);
  }

  /**
   * Continues the wiring started in initialize and relies on its fields; the same rule holds that
   * a provider or injector must be assigned before any later create call that uses it.
   */
  @SuppressWarnings("unchecked")
  private void initialize1(final Builder builder) {

    // Example: injecting a FragmentPlayer first runs newAFragmentMembersInjector, setting the
    // SBLogic, NetworkManager, Typeface and MessageUiUtils fields, then sets its own EventBus,
    // AFragmentHome, ParseConfig and identification fields.
    this.fragmentPlayerMembersInjector =
        FragmentPlayer_MembersInjector.create(
            newAFragmentMembersInjector,
            providesProvider,
            providesProvider6,
            providesProvider1,
            providesConfIdentificationAppliProvider);

    // FragmentTeamList and FragmentTop both add only the shared AFragmentHome instance on top of
    // the NewAFragment fields.
    this.fragmentTeamListMembersInjector =
        FragmentTeamList_MembersInjector.create(newAFragmentMembersInjector, providesProvider6);

    this.fragmentFeaturesListManagerMembersInjector =
        FragmentFeaturesListManager_MembersInjector.create(
            newAFragmentMembersInjector, providesLanguageManagerProvider);

    // FragmentExcluDetail adds EventBus and identification to the inherited NewAFragment fields.
    this.fragmentExcluDetailMembersInjector =
        FragmentExcluDetail_MembersInjector.create(
            newAFragmentMembersInjector,
            providesProvider,
            providesConfIdentificationAppliProvider);

    // FragmentLogin adds MessageUiUtils, AFragmentHome and EventBus.
    this.fragmentLoginMembersInjector =
        FragmentLogin_MembersInjector.create(
            newAFragmentMembersInjector,
            providesMessageUiUtilsProvider,
            providesProvider6,
            providesProvider);

    this.fragmentTopMembersInjector =
        FragmentTop_MembersInjector.create(newAFragmentMembersInjector, providesProvider6);

    // LanguageSettings strings, first needed by FragmentSettings and later by FragmentDivers,
    // InteractorSettings, PresenterSettings and PresenterDivers.
    this.providesLanguageSettingsProvider =
        ScopedProvider.create(
            LanguagesModule_ProvidesLanguageSettingsFactory.create(builder.languagesModule));

    this.fragmentSettingsMembersInjector =
        FragmentSettings_MembersInjector.create(
            newAFragmentMembersInjector, providesProvider6, providesLanguageSettingsProvider);

    this.providesBioApiProvider =
        ScopedProvider.create(AllApiModule_ProvidesBioApiFactory.create(builder.allApiModule));

    // Bio comes from SingletonModelModule; scoped, so every FragmentBio injected by this component
    // works on one shared Bio.
    this.providesBioProvider =
        ScopedProvider.create(SingletonModelModule_ProvidesBioFactory.create(builder.singletonModelModule));

    // FragmentBio receives both the BioApi and the Bio provider built just above, together with
    // the inherited NewAFragment fields.
    this.fragmentBioMembersInjector =
        FragmentBio_MembersInjector.create(
            newAFragmentMembersInjector,
            providesProvider6,
            providesProvider,
            providesLanguageWarningProvider,
            providesBioApiProvider,
            providesBioProvider);

    // AFragmentHome adds MessageUiUtils, EventBus, LanguageManager, validate/cancel and share
    // strings to the NewAFragment fields; this injector must exist before the two delegating ones
    // further down.
    this.aFragmentHomeMembersInjector =
        AFragmentHome_MembersInjector.create(
            newAFragmentMembersInjector,
            providesMessageUiUtilsProvider,
            providesProvider,
            providesLanguageManagerProvider,
            providesLanguageValidateCancelProvider,
            providesLanguageShareProvider);

    // FullScreenAdvertising instance from AdvertisingModule, used by FragmentInitialPage and
    // AInteractorHome.
    this.providesFullScreenAdvertisingProvider =
        ScopedProvider.create(
            AdvertisingModule_ProvidesFullScreenAdvertisingFactory.create(
                builder.advertisingModule));

    this.providesLoginSignupProvider =
        ScopedProvider.create(
            LanguagesModule_ProvidesLoginSignupFactory.create(builder.languagesModule));

    // FragmentInitialPage takes eight providers after the NewAFragment step, including the
    // full-screen advertising instance and ConfPub.
    this.fragmentInitialPageMembersInjector =
        FragmentInitialPage_MembersInjector.create(
            newAFragmentMembersInjector,
            providesFullScreenAdvertisingProvider,
            providesMessageUiUtilsProvider,
            providesConfPubProvider,
            providesLoginSignupProvider,
            providesLanguageValidateCancelProvider,
            providesProvider6,
            providesProvider);

    this.fragmentChangeBackgroundMembersInjector =
        FragmentChangeBackground_MembersInjector.create(
            newAFragmentMembersInjector, providesLanguageManagerProvider);

    // FragmentExcluListe uses the same ExcluApiParse instance that Singlettonmaj and
    // InteractorSplashActivity receive.
    this.fragmentExcluListeMembersInjector =
        FragmentExcluListe_MembersInjector.create(
            newAFragmentMembersInjector,
            providesProvider,
            providesExcluApiProvider,
            providesProvider6,
            providesLanguageWarningProvider);

    // LanguageApi instance provider, created before FragmentSignUp, its first consumer.
    this.providesLanguageApiProvider =
        ScopedProvider.create(AllApiModule_ProvidesLanguageApiFactory.create(builder.allApiModule));

    this.fragmentSignUpMembersInjector =
        FragmentSignUp_MembersInjector.create(
            newAFragmentMembersInjector,
            providesLoginSignupProvider,
            providesLanguageWarningProvider,
            providesLanguageApiProvider,
            providesMessageUiUtilsProvider,
            providesProvider6,
            providesProvider);

    // FragmentFreeFanZone adds six providers, including ParseConfigApi, to the NewAFragment
    // fields.
    this.fragmentFreeFanZoneMembersInjector =
        FragmentFreeFanZone_MembersInjector.create(
            newAFragmentMembersInjector,
            providesLanguageManagerProvider,
            providesProvider1,
            providesProvider5,
            providesLanguageWarningProvider,
            providesLanguageValidateCancelProvider,
            providesMessageUiUtilsProvider);

    this.providesLanguageTourProvider =
        ScopedProvider.create(LanguagesModule_ProvidesLanguageTourFactory.create(builder.languagesModule));

    // FragmentArtisteDetail adds the tour strings and ParseConfig.
    this.fragmentArtisteDetailMembersInjector =
        FragmentArtisteDetail_MembersInjector.create(
            newAFragmentMembersInjector, providesLanguageTourProvider, providesProvider1);

    this.providesLanguageCreditsProvider =
        ScopedProvider.create(LanguagesModule_ProvidesLanguageCreditsFactory.create(builder.languagesModule));

    // FragmentDivers adds MessageUiUtils, EventBus, credit strings, settings strings and
    // ConfDivers.
    this.fragmentDiversMembersInjector =
        FragmentDivers_MembersInjector.create(
            newAFragmentMembersInjector,
            providesMessageUiUtilsProvider,
            providesProvider,
            providesLanguageCreditsProvider,
            providesLanguageSettingsProvider,
            providesConfDiversProvider);

    // AFragmentHomeStandardAndFanZone has no injector of its own: delegatingTo returns the
    // AFragmentHome injector, so inject sets exactly the AFragmentHome and NewAFragment fields.
    this.aFragmentHomeStandardAndFanZoneMembersInjector =
        MembersInjectors.delegatingTo(aFragmentHomeMembersInjector);

    // Delegates one step further: FragmentHomeArtists goes through the previous delegate, which is
    // the AFragmentHome injector, so both subtypes are filled identically.
    this.fragmentHomeArtistsMembersInjector =
        MembersInjectors.delegatingTo(aFragmentHomeStandardAndFanZoneMembersInjector);

    // FragmentInApp uses a no-op supertype step, so unlike the NewAFragment-based fragments it
    // gets only the six fields listed here.
    this.fragmentInAppMembersInjector =
        FragmentInApp_MembersInjector.create(
            MembersInjectors.noOp(),
            providesProvider2,
            providesProvider4,
            providesProvider,
            providesUiUtilsProvider,
            providesConfJsonUrlProvider);

    // FragmentDetailLyrics likewise skips any inherited step and receives Typeface, SBLogic,
    // UiUtils and ParseConfig.
    this.fragmentDetailLyricsMembersInjector =
        FragmentDetailLyrics_MembersInjector.create(
            MembersInjectors.noOp(),
            providesProvider4,
            providesProvider2,
            providesUiUtilsProvider,
            providesProvider1);

    // FragmentManagerIntermediaire adds seven providers to the NewAFragment fields, including
    // ParseConfigApi and EventBus.
    this.fragmentManagerIntermediaireMembersInjector =
        FragmentManagerIntermediaire_MembersInjector.create(
            newAFragmentMembersInjector,
            providesLanguageManagerProvider,
            providesProvider1,
            providesProvider5,
            providesLanguageWarningProvider,
            providesLanguageValidateCancelProvider,
            providesMessageUiUtilsProvider,
            providesProvider);

    this.providesLanguageLyricsProvider =
        ScopedProvider.create(LanguagesModule_ProvidesLanguageLyricsFactory.create(builder.languagesModule));

    // FragmentAddEditLyric receives eight providers after a no-op supertype step, including the
    // shared Lyric API.
    this.fragmentAddEditLyricMembersInjector =
        FragmentAddEditLyric_MembersInjector.create(
            MembersInjectors.noOp(),
            providesProvider2,
            providesProvider3,
            providesLanguageLyricsProvider,
            providesLanguageValidateCancelProvider,
            providesLanguageWarningProvider,
            providesLanguageManagerProvider,
            providesLyricApiProvider,
            providesMessageUiUtilsProvider);

    // FragmentAddEditFilterPhotolab gets the same filter API instance that Singlettonmaj and
    // InteractorSplashActivity receive.
    this.fragmentAddEditFilterPhotolabMembersInjector =
        FragmentAddEditFilterPhotolab_MembersInjector.create(
            MembersInjectors.noOp(),
            providesProvider3,
            providesProvider4,
            providesProvider,
            providesFiltreApiProvider,
            providesLanguageManagerProvider,
            providesLanguageValidateCancelProvider,
            providesMessageUiUtilsProvider);

    this.providesLanguageNewsProvider =
        ScopedProvider.create(LanguagesModule_ProvidesLanguageNewsFactory.create(builder.languagesModule));

    this.providesLanguageMediaProvider =
        ScopedProvider.create(LanguagesModule_ProvidesLanguageMediaFactory.create(builder.languagesModule));

    // FragmentSocial receives eight providers, including the news and media strings created just
    // above.
    this.fragmentSocialMembersInjector =
        FragmentSocial_MembersInjector.create(
            MembersInjectors.noOp(),
            providesProvider2,
            providesLanguageNewsProvider,
            providesLanguageMediaProvider,
            providesProvider1,
            providesConfDiversProvider,
            providesConfPubProvider,
            providesProvider4,
            providesMessageUiUtilsProvider);

    // Available-language list provider, created right before FragmentLanguage, its only consumer.
    this.getAllLanguageAvailableProvider =
        ScopedProvider.create(
            LanguagesModule_GetAllLanguageAvailableFactory.create(builder.languagesModule));

    // FragmentLanguage combines both the available and currently chosen language providers with
    // the LanguageApi instance.
    this.fragmentLanguageMembersInjector =
        FragmentLanguage_MembersInjector.create(
            MembersInjectors.noOp(),
            getAllLanguageAvailableProvider,
            providesProvider3,
            providesLoginSignupProvider,
            providesLanguageWarningProvider,
            getLanguageCurrentChosenProvider,
            providesProvider,
            providesLanguageApiProvider,
            providesMessageUiUtilsProvider);

    // The adapter module method receives the SBLogic provider, so the adapter handed to
    // FragmentTourList is built with the shared SBLogic.
    this.providesAdapterProvider =
        ScopedProvider.create(
            AdapterTourAgendaModule_ProvidesAdapterFactory.create(
                builder.adapterTourAgendaModule, providesProvider2));

    // The three AAEModule API providers come from one module instance and are shared by
    // FragmentTourList and InteractorSplashActivity.
    this.providesAgendaParseApiProvider =
        ScopedProvider.create(AAEModule_ProvidesAgendaParseApiFactory.create(builder.aAEModule));

    this.providesEventParseApiProvider =
        ScopedProvider.create(AAEModule_ProvidesEventParseApiFactory.create(builder.aAEModule));

    this.providesArtistParseApiProvider =
        ScopedProvider.create(AAEModule_ProvidesArtistParseApiFactory.create(builder.aAEModule));

    // FragmentTourList takes ten providers after a no-op supertype step; the adapter provider and
    // the three AAE API providers must already be assigned.
    this.fragmentTourListMembersInjector =
        FragmentTourList_MembersInjector.create(
            MembersInjectors.noOp(),
            providesAdapterProvider,
            providesProvider2,
            providesProvider,
            providesAgendaParseApiProvider,
            providesEventParseApiProvider,
            providesArtistParseApiProvider,
            providesUiUtilsProvider,
            providesProvider3,
            providesProvider1);

    this.providesLanguageStatistiquesProvider =
        ScopedProvider.create(
            LanguagesModule_ProvidesLanguageStatistiquesFactory.create(builder.languagesModule));

    // StatistiqueApi instance from AllApiModule; distinct from statistiqueApiMembersInjector,
    // which fills a StatistiqueApi passed to inject.
    this.providesStatistiqueApiProvider =
        ScopedProvider.create(
            AllApiModule_ProvidesStatistiqueApiFactory.create(builder.allApiModule));

    this.providesStatistiqueProvider =
        ScopedProvider.create(SingletonModelModule_ProvidesStatistiqueFactory.create(builder.singletonModelModule));

    // FragmentStatistiques receives both the API and the shared Statistique model, plus strings,
    // Typeface, SBLogic, EventBus and NetworkManager.
    this.fragmentStatistiquesMembersInjector =
        FragmentStatistiques_MembersInjector.create(
            MembersInjectors.noOp(),
            providesLanguageStatistiquesProvider,
            providesProvider4,
            providesProvider2,
            providesProvider,
            providesStatistiqueApiProvider,
            providesStatistiqueProvider,
            providesProvider3,
            providesLanguageWarningProvider);

    // FragmentTourDetail shares the three tour lists with AdapterTourList and ActivityDetailTour,
    // so changes made by one are seen by the others.
    this.fragmentTourDetailMembersInjector =
        FragmentTourDetail_MembersInjector.create(
            MembersInjectors.noOp(),
            providesProvider4,
            providesLanguageTourProvider,
            providesProvider2,
            providesProvider1,
            providesICConcertListProvider,
            providesBitConcertListProvider,
            providesAgendaParseListProvider,
            providesMessageUiUtilsProvider,
            providesProvider);

    this.providesMyOneSignalProvider =
        ScopedProvider.create(AllApiModule_ProvidesMyOneSignalFactory.create(builder.allApiModule));

    // FragmentPush takes eight providers after the NewAFragment step, including the MyOneSignal
    // instance created just above.
    this.fragmentPushMembersInjector =
        FragmentPush_MembersInjector.create(
            newAFragmentMembersInjector,
            providesLanguageManagerProvider,
            providesLanguageValidateCancelProvider,
            providesLanguageDescriptionFeatureProvider,
            providesLanguageWarningProvider,
            providesProvider4,
            providesMessageUiUtilsProvider,
            providesMyOneSignalProvider,
            providesProvider);

    // FragmentProfil has a no-op supertype step and receives Typeface, identification, login
    // strings and EventBus.
    this.fragmentProfilMembersInjector =
        FragmentProfil_MembersInjector.create(
            MembersInjectors.noOp(),
            providesProvider4,
            providesConfIdentificationAppliProvider,
            providesLoginSignupProvider,
            providesProvider);

    // FragmentArtisteList adds the shared EventParse list and AFragmentHome to the NewAFragment
    // fields.
    this.fragmentArtisteListMembersInjector =
        FragmentArtisteList_MembersInjector.create(
            newAFragmentMembersInjector, providesEventParseListProvider, providesProvider6);

    // FragmentManagerExclu uses the shared ExcluApiParse alongside four string groups and
    // MessageUiUtils.
    this.fragmentManagerExcluMembersInjector =
        FragmentManagerExclu_MembersInjector.create(
            newAFragmentMembersInjector,
            providesLanguageManagerProvider,
            providesLanguageTourProvider,
            providesLanguageValidateCancelProvider,
            providesProvider,
            providesExcluApiProvider,
            providesMessageUiUtilsProvider);

    this.providesLanguageArtisteProvider =
        ScopedProvider.create(LanguagesModule_ProvidesLanguageArtisteFactory.create(builder.languagesModule));

    // InteractorDetailManager takes thirteen providers and no supertype injector argument; it is
    // the widest consumer of the language string providers.
    this.interactorDetailManagerMembersInjector =
        InteractorDetailManager_MembersInjector.create(
            providesProvider1,
            providesLanguageArtisteProvider,
            providesLanguageManagerProvider,
            providesLanguageWarningProvider,
            providesLanguageNewsProvider,
            providesLanguageMediaProvider,
            providesLanguageLyricsProvider,
            providesConfFeatureAppProvider,
            providesProvider3,
            providesLanguageValidateCancelProvider,
            providesConfDiversProvider,
            providesLanguageDescriptionFeatureProvider,
            providesLanguageApiProvider);

    // InteractorSettings needs only the settings strings and ParseConfig.
    this.interactorSettingsMembersInjector =
        InteractorSettings_MembersInjector.create(
            providesLanguageSettingsProvider, providesProvider1);

    // Base injector for AInteractorHome; it is wrapped by the InteractorHomeArtists injector
    // below, so it must be assigned first.
    this.aInteractorHomeMembersInjector =
        AInteractorHome_MembersInjector.create(
            providesProvider3,
            providesProvider2,
            providesConfParseProvider,
            providesFullScreenAdvertisingProvider,
            providesLanguageWarningProvider,
            providesProvider1,
            providesConfPubProvider);

    // User instance provider, created just before its one consumer, InteractorHomeArtists.
    this.providesUserApiProvider =
        ScopedProvider.create(AllApiModule_ProvidesUserApiFactory.create(builder.allApiModule));

    // Injecting an InteractorHomeArtists first sets the seven AInteractorHome fields through the
    // wrapped injector, then the User and feature configuration fields.
    this.interactorHomeArtistsMembersInjector =
        InteractorHomeArtists_MembersInjector.create(
            aInteractorHomeMembersInjector, providesUserApiProvider, providesConfFeatureAppProvider);

    // The cache must be assigned before the OkHttpClient provider, which takes it as an input.
    this.provideHttpCacheProvider =
        ScopedProvider.create(NetModule_ProvideHttpCacheFactory.create(builder.netModule));

    // The client module method receives the cache provider, so asking for the client resolves the
    // cache first.
    this.provideOkhttpClientProvider =
        ScopedProvider.create(
            NetModule_ProvideOkhttpClientFactory.create(
                builder.netModule, provideHttpCacheProvider));

    // Example: the first get() on this provider resolves Gson, then OkHttpClient (which resolves
    // the Cache), then ConfJsonUrl, and builds Retrofit once; later calls return that same
    // Retrofit.
    this.provideRetrofitProvider =
        ScopedProvider.create(
            NetModule_ProvideRetrofitFactory.create(
                builder.netModule, provideGsonProvider, provideOkhttpClientProvider, providesConfJsonUrlProvider));

    // InteractorSplashActivity takes seventeen providers and is the only consumer of the Retrofit
    // provider here; its first injection can therefore trigger the whole network chain as well as
    // all the API providers.
    this.interactorSplashActivityMembersInjector =
        InteractorSplashActivity_MembersInjector.create(
            providesConfJsonUrlProvider,
            providesProvider2,
            provideRetrofitProvider,
            providesConfIdentificationAppliProvider,
            providesProvider,
            providesProvider3,
            providesProvider5,
            providesArtistParseApiProvider,
            providesEventParseApiProvider,
            providesAgendaParseApiProvider,
            providesTeamApiProvider,
            providesConfDiversProvider,
            providesExcluApiProvider,
            providesFeatureApiProvider,
            providesSponsorApiProvider,
            providesFiltreApiProvider,
            providesPartenaireApiProvider);

    // PresenterChangeBackground has no APresenter step; it receives EventBus, ParseConfigApi and
    // Typeface only.
    this.presenterChangeBackgroundMembersInjector =
        PresenterChangeBackground_MembersInjector.create(
            providesProvider, providesProvider5, providesProvider4);

    // Must be assigned before the presenter injectors below that wrap it.
    this.aPresenterMembersInjector =
        APresenter_MembersInjector.create(
            providesProvider3, providesConfFeatureAppProvider, providesLanguageWarningProvider);

    // Injecting a PresenterHomeArtists sets the three APresenter fields first, then MessageUiUtils
    // and EventBus.
    this.presenterHomeArtistsMembersInjector =
        PresenterHomeArtists_MembersInjector.create(
            aPresenterMembersInjector, providesMessageUiUtilsProvider, providesProvider);

    this.presenterInitialPageMembersInjector =
        PresenterInitialPage_MembersInjector.create(
            aPresenterMembersInjector, providesProvider1);

    // PresenterSettings adds settings strings, Typeface, ConfJsonUrl and EventBus to the
    // APresenter fields.
    this.presenterSettingsMembersInjector =
        PresenterSettings_MembersInjector.create(
            aPresenterMembersInjector,
            providesLanguageSettingsProvider,
            providesProvider4,
            providesConfJsonUrlProvider,
            providesProvider);

    // PresenterManagerDetail adds ten providers to the APresenter fields, including the FeatureApi
    // and BioApi instances.
    this.presenterManagerDetailMembersInjector =
        PresenterManagerDetail_MembersInjector.create(
            aPresenterMembersInjector,
            providesProvider5,
            providesProvider2,
            providesLanguageValidateCancelProvider,
            providesLanguageArtisteProvider,
            providesLanguageManagerProvider,
            providesConfJsonUrlProvider,
            providesProvider,
            providesFeatureApiProvider,
            providesBioApiProvider,
            providesMessageUiUtilsProvider);

    // PresenterHomeEC adds only SBLogic.
    this.presenterHomeECMembersInjector =
        PresenterHomeEC_MembersInjector.create(aPresenterMembersInjector, providesProvider2);

    // PresenterLogin adds login strings and the LanguageApi instance.
    this.presenterLoginMembersInjector =
        PresenterLogin_MembersInjector.create(
            aPresenterMembersInjector, providesLoginSignupProvider, providesLanguageApiProvider);

    this.providesLanguageSupportProvider =
        ScopedProvider.create(LanguagesModule_ProvidesLanguageSupportFactory.create(builder.languagesModule));

    // PresenterDivers adds fifteen providers to the APresenter fields, the most of any presenter
    // here, spanning strings, configuration and four API objects.
    this.presenterDiversMembersInjector =
        PresenterDivers_MembersInjector.create(
            aPresenterMembersInjector,
            providesLanguageSupportProvider,
            providesLanguageSettingsProvider,
            providesProvider2,
            providesLoginSignupProvider,
            providesLanguageValidateCancelProvider,
            providesConfDiversProvider,
            providesConfJsonUrlProvider,
            providesConfIdentificationAppliProvider,
            providesProvider4,
            providesProvider5,
            providesProvider,
            providesLanguageApiProvider,
            providesLyricApiProvider,
            providesFiltreApiProvider,
            providesFeatureApiProvider);

    // UtilJson instance provider, created right before PresenterSplashActivity, its consumer.
    this.providesUtilJsonProvider =
        ScopedProvider.create(UtilsModule_ProvidesUtilJsonFactory.create(builder.utilsModule));

    // PresenterSplashActivity has no APresenter step, so the three APresenter fields stay unset on
    // it.
    this.presenterSplashActivityMembersInjector =
        PresenterSplashActivity_MembersInjector.create(
            providesProvider, providesUtilJsonProvider, providesLanguageApiProvider, providesProvider2);
  }

  @Override
  public void inject(MyApplication myApplication) {
    // Runs synchronously on the caller's thread; each scoped provider the injector reads is
    // resolved now, so the first inject call on a fresh component is where module methods actually
    // execute.
    myApplicationMembersInjector.injectMembers(myApplication);
  }

  @Override
  public void inject(CameraManager cameraManager) {
    cameraManagerMembersInjector.injectMembers(cameraManager);
  }

  @Override
  public void inject(AchievementReceiver achievementReceiver) {
    achievementReceiverMembersInjector.injectMembers(achievementReceiver);
  }

  @Override
  public void inject(AdapterTeam adapterTeam) {
    // Values set on the adapter are read at this call; an adapter created after the lists or
    // configs changed still gets the same scoped instances.
    adapterTeamMembersInjector.injectMembers(adapterTeam);
  }

  @Override
  public void inject(ColorPickerWidget colorPickerWidget) {
    colorPickerWidgetMembersInjector.injectMembers(colorPickerWidget);
  }

  @Override
  public void inject(FullScreenAdvertising fullScreenAdvertising) {
    // Goes through the chained injector, so the inherited ConfPub field is set as well as SBLogic.
    fullScreenAdvertisingMembersInjector.injectMembers(fullScreenAdvertising);
  }

  @Override
  public void inject(Advertising advertising) {
    advertisingMembersInjector.injectMembers(advertising);
  }

  @Override
  public void inject(TaskGetJsonFromRemoteContainer taskGetJsonFromRemoteContainer) {
    taskGetJsonFromRemoteContainerMembersInjector.injectMembers(taskGetJsonFromRemoteContainer);
  }

  @Override
  public void inject(UtilJson utilJson) {
    utilJsonMembersInjector.injectMembers(utilJson);
  }

  @Override
  public void inject(TaskGetJsonResponse taskGetJsonResponse) {
    taskGetJsonResponseMembersInjector.injectMembers(taskGetJsonResponse);
  }

  @Override
  public void inject(SBLogic sbLogic) {
    sBLogicMembersInjector.injectMembers(sbLogic);
  }

  @Override
  public void inject(NavigatorHome navigatorHome) {
    navigatorHomeMembersInjector.injectMembers(navigatorHome);
  }

  @Override
  public void inject(MessageUiUtils messageUiUtils) {
    messageUiUtilsMembersInjector.injectMembers(messageUiUtils);
  }

  @Override
  public void inject(UiUtils uiUtils) {
    uiUtilsMembersInjector.injectMembers(uiUtils);
  }

  @Override
  public void inject(User user) {
    userMembersInjector.injectMembers(user);
  }

  @Override
  public void inject(DecorView decorView) {
    decorViewMembersInjector.injectMembers(decorView);
  }

  @Override
  public void inject(Singlettonmaj singlettonmaj) {
    // Example: two calls to inject(Singlettonmaj) with different objects give both objects the
    // same ten API, logic and configuration instances.
    singlettonmajMembersInjector.injectMembers(singlettonmaj);
  }

  @Override
  public void inject(AdapterListFeatures.FeaturesViewHolder featuresViewHolder) {
    featuresViewHolderMembersInjector.injectMembers(featuresViewHolder);
  }

  @Override
  public void inject(AdapterTourList adapterTourList) {
    adapterTourListMembersInjector.injectMembers(adapterTourList);
  }

  @Override
  public void inject(AdapterHome adapterHome) {
    adapterHomeMembersInjector.injectMembers(adapterHome);
  }

  @Override
  public void inject(AdapterListeExclu.ViewHolder viewHolder) {
    // The argument's static type selects this overload, so a view holder must be passed as
    // AdapterListeExclu.ViewHolder to reach this injector.
    viewHolderMembersInjector.injectMembers(viewHolder);
  }

  @Override
  public void inject(AdapterListeExclu adapterListeExclu) {
    adapterListeExcluMembersInjector.injectMembers(adapterListeExclu);
  }

  @Override
  public void inject(AdapterListFeatures adapterListFeatures) {
    adapterListFeaturesMembersInjector.injectMembers(adapterListFeatures);
  }

  @Override
  public void inject(AdapterTourList.ToursViewHolder toursViewHolder) {
    toursViewHolderMembersInjector.injectMembers(toursViewHolder);
  }

  @Override
  public void inject(LanguageApi languageApi) {
    languageApiMembersInjector.injectMembers(languageApi);
  }

  @Override
  public void inject(FeatureApi featureApi) {
    featureApiMembersInjector.injectMembers(featureApi);
  }

  @Override
  public void inject(StatistiqueApi statistiqueApi) {
    statistiqueApiMembersInjector.injectMembers(statistiqueApi);
  }

  @Override
  public void inject(WorkaroundTypeParameter workaroundTypeParameter) {
    workaroundTypeParameterMembersInjector.injectMembers(workaroundTypeParameter);
  }

  @Override
  public void inject(MyOneSignal myOneSignal) {
    myOneSignalMembersInjector.injectMembers(myOneSignal);
  }

  @Override
  public void inject(Top top) {
    topMembersInjector.injectMembers(top);
  }

  @Override
  public void inject(ActivityListLyrics activityListLyrics) {
    activityListLyricsMembersInjector.injectMembers(activityListLyrics);
  }

  @Override
  public void inject(CustomCameraActivity customCameraActivity) {
    customCameraActivityMembersInjector.injectMembers(customCameraActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    // MainActivity and the fragments injected afterwards receive the same AFragmentHome instance
    // from the scoped provider.
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    // No injector field exists for SplashActivity: the no-op injector leaves the instance
    // unchanged.
    MembersInjectors.<SplashActivity>noOp().injectMembers(splashActivity);
  }

  @Override
  public void inject(ActivityListTour activityListTour) {
    activityListTourMembersInjector.injectMembers(activityListTour);
  }

  @Override
  public void inject(ActivityDetailTour activityDetailTour) {
    activityDetailTourMembersInjector.injectMembers(activityDetailTour);
  }

  @Override
  public void inject(MLiveCameraActivity mLiveCameraActivity) {
    mLiveCameraActivityMembersInjector.injectMembers(mLiveCameraActivity);
  }

  @Override
  public void inject(CameraActivity cameraActivity) {
    cameraActivityMembersInjector.injectMembers(cameraActivity);
  }

  @Override
  public void inject(NewAFragment newAFragment) {
    // Java picks the overload by static type, so passing a subclass instance declared as
    // NewAFragment sets only NewAFragment's four fields, not the subclass's own.
    newAFragmentMembersInjector.injectMembers(newAFragment);
  }

  @Override
  public void inject(FragmentPlayer fragmentPlayer) {
    fragmentPlayerMembersInjector.injectMembers(fragmentPlayer);
  }

  @Override
  public void inject(FragmentTeamList fragmentTeamList) {
    fragmentTeamListMembersInjector.injectMembers(fragmentTeamList);
  }

  @Override
  public void inject(FragmentFeaturesListManager fragmentFeaturesListManager) {
    fragmentFeaturesListManagerMembersInjector.injectMembers(fragmentFeaturesListManager);
  }

  @Override
  public void inject(FragmentExcluDetail fragmentExcluDetail) {
    fragmentExcluDetailMembersInjector.injectMembers(fragmentExcluDetail);
  }

  @Override
  public void inject(FragmentLogin fragmentLogin) {
    fragmentLoginMembersInjector.injectMembers(fragmentLogin);
  }

  @Override
  public void inject(FragmentTop fragmentTop) {
    fragmentTopMembersInjector.injectMembers(fragmentTop);
  }

  @Override
  public void inject(FragmentSettings fragmentSettings) {
    fragmentSettingsMembersInjector.injectMembers(fragmentSettings);
  }

  @Override
  public void inject(FragmentBio fragmentBio) {
    fragmentBioMembersInjector.injectMembers(fragmentBio);
  }

  @Override
  public void inject(AFragmentHome aFragmentHome) {
    // Used directly for AFragmentHome and, through delegation, for the two home-zone subtypes
    // below.
    aFragmentHomeMembersInjector.injectMembers(aFragmentHome);
  }

  @Override
  public void inject(FragmentInitialPage fragmentInitialPage) {
    fragmentInitialPageMembersInjector.injectMembers(fragmentInitialPage);
  }

  @Override
  public void inject(FragmentChangeBackground fragmentChangeBackground) {
    fragmentChangeBackgroundMembersInjector.injectMembers(fragmentChangeBackground);
  }

  @Override
  public void inject(FragmentExcluListe fragmentExcluListe) {
    fragmentExcluListeMembersInjector.injectMembers(fragmentExcluListe);
  }

  @Override
  public void inject(FragmentSignUp fragmentSignUp) {
    fragmentSignUpMembersInjector.injectMembers(fragmentSignUp);
  }

  @Override
  public void inject(FragmentFreeFanZone fragmentFreeFanZone) {
    fragmentFreeFanZoneMembersInjector.injectMembers(fragmentFreeFanZone);
  }

  @Override
  public void inject(FragmentArtisteDetail fragmentArtisteDetail) {
    fragmentArtisteDetailMembersInjector.injectMembers(fragmentArtisteDetail);
  }

  @Override
  public void inject(FragmentDivers fragmentDivers) {
    fragmentDiversMembersInjector.injectMembers(fragmentDivers);
  }

  @Override
  public void inject(AFragmentHomeStandardAndFanZone aFragmentHomeStandardAndFanZone) {
    // Sets the same fields as inject(AFragmentHome), because this injector is a delegate to that
    // one.
    aFragmentHomeStandardAndFanZoneMembersInjector.injectMembers(aFragmentHomeStandardAndFanZone);
  }

  @Override
  public void inject(FragmentHomeArtists fragmentHomeArtists) {
    // Also ends in the AFragmentHome injector, through two delegation steps.
    fragmentHomeArtistsMembersInjector.injectMembers(fragmentHomeArtists);
  }

  @Override
  public void inject(FragmentInApp fragmentInApp) {
    fragmentInAppMembersInjector.injectMembers(fragmentInApp);
  }

  @Override
  public void inject(FragmentDetailLyrics fragmentDetailLyrics) {
    fragmentDetailLyricsMembersInjector.injectMembers(fragmentDetailLyrics);
  }

  @Override
  public void inject(FragmentManagerIntermediaire fragmentManagerIntermediaire) {
    fragmentManagerIntermediaireMembersInjector.injectMembers(fragmentManagerIntermediaire);
  }

  @Override
  public void inject(FragmentAddEditLyric fragmentManagerLyricCreateUpdate) {
    fragmentAddEditLyricMembersInjector.injectMembers(fragmentManagerLyricCreateUpdate);
  }

  @Override
  public void inject(FragmentAddEditFilterPhotolab fragmentAddEditFilterPhotolab) {
    fragmentAddEditFilterPhotolabMembersInjector.injectMembers(fragmentAddEditFilterPhotolab);
  }

  @Override
  public void inject(FragmentSocial fragmentSocial) {
    fragmentSocialMembersInjector.injectMembers(fragmentSocial);
  }

  @Override
  public void inject(FragmentLanguage fragmentLanguage) {
    fragmentLanguageMembersInjector.injectMembers(fragmentLanguage);
  }

  @Override
  public void inject(FragmentTourList fragmentTourList) {
    // The adapter set on the fragment is the scoped one, so every FragmentTourList injected by
    // this component shares a single adapter object.
    fragmentTourListMembersInjector.injectMembers(fragmentTourList);
  }

  @Override
  public void inject(FragmentStatistiques fragmentStatistiques) {
    fragmentStatistiquesMembersInjector.injectMembers(fragmentStatistiques);
  }

  @Override
  public void inject(FragmentTourDetail fragmentTourDetail) {
    fragmentTourDetailMembersInjector.injectMembers(fragmentTourDetail);
  }

  @Override
  public void inject(FragmentPush fragmentPush) {
    fragmentPushMembersInjector.injectMembers(fragmentPush);
  }

  @Override
  public void inject(FragmentProfil fragmentProfil) {
    fragmentProfilMembersInjector.injectMembers(fragmentProfil);
  }

  @Override
  public void inject(FragmentArtisteList fragmentArtisteList) {
    fragmentArtisteListMembersInjector.injectMembers(fragmentArtisteList);
  }

  @Override
  public void inject(FragmentManagerExclu fragmentManagerExclu) {
    fragmentManagerExcluMembersInjector.injectMembers(fragmentManagerExclu);
  }

  @Override
  public void inject(InteractorDetailManager interactorDetailManager) {
    interactorDetailManagerMembersInjector.injectMembers(interactorDetailManager);
  }

  @Override
  public void inject(InteractorSettings interactorSettings) {
    interactorSettingsMembersInjector.injectMembers(interactorSettings);
  }

  @Override
  public void inject(AInteractorHome aInteractorHome) {
    aInteractorHomeMembersInjector.injectMembers(aInteractorHome);
  }

  @Override
  public void inject(InteractorHomeArtists interactorHomeArtists) {
    // Inherited AInteractorHome fields are set first, then the subclass fields.
    interactorHomeArtistsMembersInjector.injectMembers(interactorHomeArtists);
  }

  @Override
  public void inject(InteractorSplashActivity interactorSplashActivity) {
    // First call here can be expensive: it resolves Retrofit, OkHttp, the cache and all API
    // providers that are not yet cached.
    interactorSplashActivityMembersInjector.injectMembers(interactorSplashActivity);
  }

  @Override
  public void inject(PresenterChangeBackground presenterChangeBackground) {
    presenterChangeBackgroundMembersInjector.injectMembers(presenterChangeBackground);
  }

  @Override
  public void inject(APresenter aPresenter) {
    // Passing a subclass declared as APresenter sets only the three APresenter fields, since the
    // overload is chosen by static type.
    aPresenterMembersInjector.injectMembers(aPresenter);
  }

  @Override
  public void inject(PresenterHomeArtists presenterHomeArtists) {
    presenterHomeArtistsMembersInjector.injectMembers(presenterHomeArtists);
  }

  @Override
  public void inject(PresenterInitialPage presenterInitialPage) {
    presenterInitialPageMembersInjector.injectMembers(presenterInitialPage);
  }

  @Override
  public void inject(PresenterSettings presenterSettings) {
    presenterSettingsMembersInjector.injectMembers(presenterSettings);
  }

  @Override
  public void inject(PresenterManagerDetail presenterManagerDetail) {
    presenterManagerDetailMembersInjector.injectMembers(presenterManagerDetail);
  }

  @Override
  public void inject(PresenterHomeEC presenterHomeEC) {
    presenterHomeECMembersInjector.injectMembers(presenterHomeEC);
  }

  @Override
  public void inject(PresenterLogin presenterLogin) {
    presenterLoginMembersInjector.injectMembers(presenterLogin);
  }

  @Override
  public void inject(PresenterDivers presenterDivers) {
    presenterDiversMembersInjector.injectMembers(presenterDivers);
  }

  @Override
  public void inject(PresenterSplashActivity presenterSplashActivity) {
    presenterSplashActivityMembersInjector.injectMembers(presenterSplashActivity);
  }

  /**
   * Collects module instances; nineteen fields, each either set through its setter or filled with
   * a default in build().
   */
  public static final class Builder {
    private SBLogicModule sBLogicModule;

    private NetworkManagerModule networkManagerModule;

    private JsonPropertiesModule jsonPropertiesModule;

    private ParseConfigApiModule parseConfigApiModule;

    private ParseConfigModule parseConfigModule;

    private LanguagesModule languagesModule;

    private EventBusModule eventBusModule;

    private SharedPreferencesModule sharedPreferencesModule;

    private TypefaceModule typefaceModule;

    private FragmentHomeModule fragmentHomeModule;

    private MainActivityModule mainActivityModule;

    private NetModule netModule;

    private AAEModule aAEModule;

    private FragmentModule fragmentModule;

    private AdapterTourAgendaModule adapterTourAgendaModule;

    private UtilsModule utilsModule;

    private AllApiModule allApiModule;

    private AdvertisingModule advertisingModule;

    private SingletonModelModule singletonModelModule;

    /**
     * Private so that a Builder is obtained only through DaggerGlobalComponent.builder().
     */
    private Builder() {
    }

    /**
     * Example: a Builder with only jsonPropertiesModule and languagesModule set passes the first
     * three checks, then throws IllegalStateException at the parseConfigModule check, before any
     * provider exists.
     */
    public GlobalComponent build() {
      // Optional modules are created with their no-argument constructors when the caller did not
      // set them.
      if (sBLogicModule == null) {
        this.sBLogicModule = new SBLogicModule();
      }
      if (networkManagerModule == null) {
        this.networkManagerModule = new NetworkManagerModule();
      }
      // One of three required modules: no default is created, so build() stops here if it was
      // never set.
      if (jsonPropertiesModule == null) {
        throw new IllegalStateException("jsonPropertiesModule must be set");
      }
      if (parseConfigApiModule == null) {
        this.parseConfigApiModule = new ParseConfigApiModule();
      }
      // ParseConfigModule is required, as is languagesModule just below.
      if (parseConfigModule == null) {
        throw new IllegalStateException("parseConfigModule must be set");
      }
      if (languagesModule == null) {
        throw new IllegalStateException("languagesModule must be set");
      }
      // Every remaining module has a default, so after the three required ones are set, build()
      // always reaches the constructor.
      if (eventBusModule == null) {
        this.eventBusModule = new EventBusModule();
      }
      if (sharedPreferencesModule == null) {
        this.sharedPreferencesModule = new SharedPreferencesModule();
      }
      if (typefaceModule == null) {
        this.typefaceModule = new TypefaceModule();
      }
      if (fragmentHomeModule == null) {
        this.fragmentHomeModule = new FragmentHomeModule();
      }
      if (mainActivityModule == null) {
        this.mainActivityModule = new MainActivityModule();
      }
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      if (aAEModule == null) {
        this.aAEModule = new AAEModule();
      }
      if (fragmentModule == null) {
        this.fragmentModule = new FragmentModule();
      }
      if (adapterTourAgendaModule == null) {
        this.adapterTourAgendaModule = new AdapterTourAgendaModule();
      }
      if (utilsModule == null) {
        this.utilsModule = new UtilsModule();
      }
      if (allApiModule == null) {
        this.allApiModule = new AllApiModule();
      }
      if (advertisingModule == null) {
        this.advertisingModule = new AdvertisingModule();
      }
      if (singletonModelModule == null) {
        this.singletonModelModule = new SingletonModelModule();
      }
      // Passes this Builder itself; the component reads the module fields during its initialize
      // methods and does not keep the Builder afterwards.
      return new DaggerGlobalComponent(this);
    }

    /**
     * Each setter rejects null with NullPointerException named after the module, so a null can
     * never replace a default or a required module; setters return this for chaining.
     */
    public Builder sBLogicModule(SBLogicModule sBLogicModule) {
      if (sBLogicModule == null) {
        throw new NullPointerException("sBLogicModule");
      }
      this.sBLogicModule = sBLogicModule;
      return this;
    }

    public Builder networkManagerModule(NetworkManagerModule networkManagerModule) {
      if (networkManagerModule == null) {
        throw new NullPointerException("networkManagerModule");
      }
      this.networkManagerModule = networkManagerModule;
      return this;
    }

    /**
     * Setting this is mandatory before build(); passing null throws here rather than later in
     * build().
     */
    public Builder jsonPropertiesModule(JsonPropertiesModule jsonPropertiesModule) {
      if (jsonPropertiesModule == null) {
        throw new NullPointerException("jsonPropertiesModule");
      }
      this.jsonPropertiesModule = jsonPropertiesModule;
      return this;
    }

    public Builder parseConfigApiModule(ParseConfigApiModule parseConfigApiModule) {
      if (parseConfigApiModule == null) {
        throw new NullPointerException("parseConfigApiModule");
      }
      this.parseConfigApiModule = parseConfigApiModule;
      return this;
    }

    /**
     * Mandatory before build(), like jsonPropertiesModule and languagesModule.
     */
    public Builder parseConfigModule(ParseConfigModule parseConfigModule) {
      if (parseConfigModule == null) {
        throw new NullPointerException("parseConfigModule");
      }
      this.parseConfigModule = parseConfigModule;
      return this;
    }

    /**
     * Mandatory before build(); a second call replaces the module set by the first.
     */
    public Builder languagesModule(LanguagesModule languagesModule) {
      if (languagesModule == null) {
        throw new NullPointerException("languagesModule");
      }
      this.languagesModule = languagesModule;
      return this;
    }

    public Builder eventBusModule(EventBusModule eventBusModule) {
      if (eventBusModule == null) {
        throw new NullPointerException("eventBusModule");
      }
      this.eventBusModule = eventBusModule;
      return this;
    }

    public Builder sharedPreferencesModule(SharedPreferencesModule sharedPreferencesModule) {
      if (sharedPreferencesModule == null) {
        throw new NullPointerException("sharedPreferencesModule");
      }
      this.sharedPreferencesModule = sharedPreferencesModule;
      return this;
    }

    public Builder typefaceModule(TypefaceModule typefaceModule) {
      if (typefaceModule == null) {
        throw new NullPointerException("typefaceModule");
      }
      this.typefaceModule = typefaceModule;
      return this;
    }

    public Builder fragmentHomeModule(FragmentHomeModule fragmentHomeModule) {
      if (fragmentHomeModule == null) {
        throw new NullPointerException("fragmentHomeModule");
      }
      this.fragmentHomeModule = fragmentHomeModule;
      return this;
    }

    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      if (mainActivityModule == null) {
        throw new NullPointerException("mainActivityModule");
      }
      this.mainActivityModule = mainActivityModule;
      return this;
    }

    public Builder netModule(NetModule netModule) {
      if (netModule == null) {
        throw new NullPointerException("netModule");
      }
      this.netModule = netModule;
      return this;
    }

    public Builder aAEModule(AAEModule aAEModule) {
      if (aAEModule == null) {
        throw new NullPointerException("aAEModule");
      }
      this.aAEModule = aAEModule;
      return this;
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      if (fragmentModule == null) {
        throw new NullPointerException("fragmentModule");
      }
      this.fragmentModule = fragmentModule;
      return this;
    }

    public Builder adapterTourAgendaModule(AdapterTourAgendaModule adapterTourAgendaModule) {
      if (adapterTourAgendaModule == null) {
        throw new NullPointerException("adapterTourAgendaModule");
      }
      this.adapterTourAgendaModule = adapterTourAgendaModule;
      return this;
    }

    public Builder utilsModule(UtilsModule utilsModule) {
      if (utilsModule == null) {
        throw new NullPointerException("utilsModule");
      }
      this.utilsModule = utilsModule;
      return this;
    }

    public Builder allApiModule(AllApiModule allApiModule) {
      if (allApiModule == null) {
        throw new NullPointerException("allApiModule");
      }
      this.allApiModule = allApiModule;
      return this;
    }

    public Builder advertisingModule(AdvertisingModule advertisingModule) {
      if (advertisingModule == null) {
        throw new NullPointerException("advertisingModule");
      }
      this.advertisingModule = advertisingModule;
      return this;
    }

    /**
     * Last setter; any setter may be called in any order, and only the values present when build()
     * runs are used.
     */
    public Builder singletonModelModule(SingletonModelModule singletonModelModule) {
      if (singletonModelModule == null) {
        throw new NullPointerException("singletonModelModule");
      }
      this.singletonModelModule = singletonModelModule;
      return this;
    }
  }
}
