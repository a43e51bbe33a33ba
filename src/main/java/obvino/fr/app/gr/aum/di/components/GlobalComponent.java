/*
 * A Dagger component that supplies objects from the listed modules to the app's activities,
 * fragments, presenters, adapters, network tasks and models. Dagger generates the implementation
 * at compile time. It checks that every @Inject field or method of each type named in an inject
 * method has a binding in one of these modules, and the build fails if a binding is missing or
 * provided twice. Callers pass an object that already exists to the matching inject overload,
 * which fills that object's @Inject members. Because the component is @Singleton, bindings with
 * that scope are created once per component instance and shared by every object injected through
 * it.
 */
package obvino.fr.app.gr.aum.di.components;

import dagger.Component;

import javax.inject.Singleton;

import obvino.fr.app.gr.aum.AchievementReceiver;
import obvino.fr.app.gr.aum.AdapterTeam;
import obvino.fr.app.gr.aum.CameraActivity;
import obvino.fr.app.gr.aum.DecorView;
import obvino.fr.app.gr.aum.FragmentPlayer;
import obvino.fr.app.gr.aum.FragmentTeamList;
import obvino.fr.app.gr.aum.StatistiqueApi;
import obvino.fr.app.gr.aum.WorkaroundTypeParameter;
import obvino.fr.app.gr.aum.common.APresenter;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.common.Singlettonmaj;
import obvino.fr.app.gr.aum.composants.advertising.Advertising;
import obvino.fr.app.gr.aum.composants.advertising.FullScreenAdvertising;
import obvino.fr.app.gr.aum.composants.artiste.detail.FragmentArtisteDetail;
import obvino.fr.app.gr.aum.composants.artiste.liste.FragmentArtisteList;
import obvino.fr.app.gr.aum.composants.bio.ui.FragmentBio;
import obvino.fr.app.gr.aum.composants.divers.FragmentDivers;
import obvino.fr.app.gr.aum.composants.divers.PresenterDivers;
import obvino.fr.app.gr.aum.composants.exclu.detail.view.FragmentExcluDetail;
import obvino.fr.app.gr.aum.composants.exclu.liste.view.AdapterListeExclu;
import obvino.fr.app.gr.aum.composants.exclu.liste.view.FragmentExcluListe;
import obvino.fr.app.gr.aum.composants.home.AFragmentHome;
import obvino.fr.app.gr.aum.composants.home.adapters.AdapterHome;
import obvino.fr.app.gr.aum.composants.home.interactor.AInteractorHome;
import obvino.fr.app.gr.aum.composants.home.interactor.InteractorHomeArtists;
import obvino.fr.app.gr.aum.composants.home.navigator.NavigatorHome;
import obvino.fr.app.gr.aum.composants.home.presenter.PresenterHomeArtists;
import obvino.fr.app.gr.aum.composants.home.standardandfanzone.AFragmentHomeStandardAndFanZone;
import obvino.fr.app.gr.aum.composants.home.standardandfanzone.FragmentHomeArtists;
import obvino.fr.app.gr.aum.composants.home.standardzone.PresenterHomeEC;
import obvino.fr.app.gr.aum.composants.inapp.view.FragmentInApp;
import obvino.fr.app.gr.aum.composants.initialpage.FragmentInitialPage;
import obvino.fr.app.gr.aum.composants.initialpage.PresenterInitialPage;
import obvino.fr.app.gr.aum.composants.language.LanguageApi;
import obvino.fr.app.gr.aum.composants.language.ui.FragmentLanguage;
import obvino.fr.app.gr.aum.composants.login.presenter.PresenterLogin;
import obvino.fr.app.gr.aum.composants.login.ui.FragmentLogin;
import obvino.fr.app.gr.aum.composants.login.ui.FragmentSignUp;
import obvino.fr.app.gr.aum.composants.lyrics.ui.detail.FragmentDetailLyrics;
import obvino.fr.app.gr.aum.composants.lyrics.ui.list.ActivityListLyrics;
import obvino.fr.app.gr.aum.composants.manager.changebackground.FragmentChangeBackground;
import obvino.fr.app.gr.aum.composants.manager.changebackground.PresenterChangeBackground;
import obvino.fr.app.gr.aum.composants.manager.detail.interactor.InteractorDetailManager;
import obvino.fr.app.gr.aum.composants.manager.detail.presenter.PresenterManagerDetail;
import obvino.fr.app.gr.aum.composants.manager.intermediaire.FragmentManagerIntermediaire;
import obvino.fr.app.gr.aum.composants.manager.list.view.AdapterListFeatures;
import obvino.fr.app.gr.aum.composants.manager.list.view.FragmentFeaturesListManager;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentAddEditFilterPhotolab;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentAddEditLyric;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentFreeFanZone;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentManagerExclu;
import obvino.fr.app.gr.aum.composants.photolab.CustomCameraActivity;
import obvino.fr.app.gr.aum.composants.profil.model.User;
import obvino.fr.app.gr.aum.composants.profil.ui.FragmentProfil;
import obvino.fr.app.gr.aum.composants.push.FragmentPush;
import obvino.fr.app.gr.aum.composants.push.MyOneSignal;
import obvino.fr.app.gr.aum.composants.settings.FragmentSettings;
import obvino.fr.app.gr.aum.composants.settings.InteractorSettings;
import obvino.fr.app.gr.aum.composants.settings.PresenterSettings;
import obvino.fr.app.gr.aum.composants.social.FragmentSocial;
import obvino.fr.app.gr.aum.composants.splashscreen.view.InteractorSplashActivity;
import obvino.fr.app.gr.aum.composants.splashscreen.view.PresenterSplashActivity;
import obvino.fr.app.gr.aum.composants.splashscreen.view.SplashActivity;
import obvino.fr.app.gr.aum.composants.statistiques.FragmentStatistiques;
import obvino.fr.app.gr.aum.composants.top.model.Top;
import obvino.fr.app.gr.aum.composants.top.view.FragmentTop;
import obvino.fr.app.gr.aum.composants.tour.detail.ActivityDetailTour;
import obvino.fr.app.gr.aum.composants.tour.detail.FragmentTourDetail;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.TaskGetJsonResponse;
import obvino.fr.app.gr.aum.composants.tour.list.ActivityListTour;
import obvino.fr.app.gr.aum.composants.tour.list.AdapterTourList;
import obvino.fr.app.gr.aum.composants.tour.list.FragmentTourList;
import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.core.features.FeatureApi;
import obvino.fr.app.gr.aum.core.network.TaskGetJsonFromRemoteContainer;
import obvino.fr.app.gr.aum.di.app.MyApplication;
import obvino.fr.app.gr.aum.di.modules.AAEModule;
import obvino.fr.app.gr.aum.di.modules.AdapterTourAgendaModule;
import obvino.fr.app.gr.aum.di.modules.AdvertisingModule;
import obvino.fr.app.gr.aum.di.modules.AllApiModule;
import obvino.fr.app.gr.aum.di.modules.EventBusModule;
import obvino.fr.app.gr.aum.di.modules.FragmentHomeModule;
import obvino.fr.app.gr.aum.di.modules.FragmentModule;
import obvino.fr.app.gr.aum.di.modules.JsonPropertiesModule;
import obvino.fr.app.gr.aum.di.modules.LanguagesModule;
import obvino.fr.app.gr.aum.di.modules.MainActivityModule;
import obvino.fr.app.gr.aum.di.modules.NetModule;
import obvino.fr.app.gr.aum.di.modules.NetworkManagerModule;
import obvino.fr.app.gr.aum.di.modules.ParseConfigApiModule;
import obvino.fr.app.gr.aum.di.modules.ParseConfigModule;
import obvino.fr.app.gr.aum.di.modules.SBLogicModule;
import obvino.fr.app.gr.aum.di.modules.SharedPreferencesModule;
import obvino.fr.app.gr.aum.di.modules.SingletonModelModule;
import obvino.fr.app.gr.aum.di.modules.TypefaceModule;
import obvino.fr.app.gr.aum.di.modules.UtilsModule;
import obvino.fr.app.gr.aum.photolab.CameraManager;
import obvino.fr.app.gr.aum.photolab.MLiveCameraActivity;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;
import obvino.fr.app.gr.aum.utils.UiUtils;
import obvino.fr.app.gr.aum.views.ColorPickerWidget;

/**
 * Retrieve all dependencies through dependency injection by putting list of module of which we need dependencies in parameters of a @Component, and a void with the name of the activity that will be injected inside
 */

@Component(modules = { SBLogicModule.class, NetworkManagerModule.class,
        JsonPropertiesModule.class, ParseConfigApiModule.class, ParseConfigModule.class, LanguagesModule.class,
        EventBusModule.class, SharedPreferencesModule.class, TypefaceModule.class, FragmentHomeModule.class, MainActivityModule.class, NetModule.class,
        AAEModule.class, FragmentModule.class, AdapterTourAgendaModule.class, UtilsModule.class,
        AllApiModule.class, AdvertisingModule.class, SingletonModelModule.class })
@Singleton
public interface GlobalComponent {

    // This is members injection. The generated body assigns every @Inject field and calls every
    // @Inject method declared on AchievementReceiver and its supertypes, using bindings from the
    // modules above. It returns nothing and creates no new receiver. Until this call runs, those
    // fields keep their default values, so the object must call it before reading them.
    void inject(AchievementReceiver view);

    void inject(AdapterTeam view);

    void inject(CameraActivity view);

    void inject(DecorView view);

    void inject(FragmentPlayer view);

    void inject(FragmentTeamList view);

    void inject(StatistiqueApi view);

    // The overload is picked at compile time by the argument's declared type, so each type that
    // needs injection needs its own method here. For a type with no @Inject members, the matching
    // method does nothing.
    void inject(WorkaroundTypeParameter workaroundTypeParameter);

    // This fills only the members of APresenter and its supertypes. If a subclass with its own
    // @Inject fields is passed through an APresenter-typed reference, those subclass fields stay
    // unset, because Dagger injects by the static type.
    void inject(APresenter aPresenter);

    // The parameter names in this and the following methods play no part in injection. Only the
    // parameter type decides which members are filled.
    void inject(MainActivity aFragmentHome);

    void inject(NewAFragment aFragmentHome);

    void inject(SBLogic aFragmentHome);

    void inject(Singlettonmaj aFragmentHome);

    void inject(Advertising aFragmentHome);

    void inject(FullScreenAdvertising aFragmentHome);

    void inject(FragmentArtisteDetail aFragmentHome);

    void inject(FragmentArtisteList aFragmentHome);

    void inject(FragmentBio aFragmentHome);

    void inject(FragmentDivers aFragmentHome);

    void inject(PresenterDivers aFragmentHome);

    void inject(FragmentExcluDetail aFragmentHome);

    // Nested holder classes get their own method. Injecting AdapterListeExclu does not reach its
    // ViewHolder instances, so each holder must be passed here separately for its fields to be
    // set.
    void inject(AdapterListeExclu.ViewHolder aFragmentHome);

    void inject(AdapterListeExclu aFragmentHome);

    void inject(FragmentExcluListe aFragmentHome);

    // AFragmentHome, AFragmentHomeStandardAndFanZone and FragmentHomeArtists each have an
    // overload. If one of these extends another, the overload chosen depends on the declared type
    // at the call site. A reference typed as the more general class then fills only that class's
    // members.
    void inject(AFragmentHome aFragmentHome);

    void inject(AdapterHome aFragmentHome);

    void inject(AInteractorHome aFragmentHome);

    void inject(InteractorHomeArtists aFragmentHome);

    void inject(NavigatorHome aFragmentHome);

    void inject(PresenterHomeArtists aFragmentHome);

    void inject(AFragmentHomeStandardAndFanZone aFragmentHome);

    void inject(FragmentHomeArtists aFragmentHome);

    void inject(PresenterHomeEC aFragmentHome);

    void inject(FragmentInApp aFragmentHome);

    void inject(FragmentInitialPage aFragmentHome);

    void inject(PresenterInitialPage aFragmentHome);

    void inject(LanguageApi aFragmentHome);

    void inject(FragmentLanguage aFragmentHome);

    void inject(PresenterLogin aFragmentHome);

    void inject(FragmentLogin aFragmentHome);

    void inject(FragmentSignUp aFragmentHome);

    void inject(FragmentDetailLyrics aFragmentHome);

    void inject(ActivityListLyrics aFragmentHome);

    void inject(FragmentChangeBackground aFragmentHome);

    void inject(PresenterChangeBackground aFragmentHome);

    void inject(InteractorDetailManager aFragmentHome);

    void inject(PresenterManagerDetail aFragmentHome);

    void inject(FragmentManagerIntermediaire aFragmentHome);

    // As with AdapterListeExclu.ViewHolder, the fields of FeaturesViewHolder are separate from
    // those of AdapterListFeatures and need their own call.
    void inject(AdapterListFeatures.FeaturesViewHolder aFragmentHome);

    void inject(AdapterListFeatures aFragmentHome);

    void inject(FragmentFeaturesListManager aFragmentHome);

    void inject(FragmentAddEditFilterPhotolab aFragmentHome);

    void inject(FragmentAddEditLyric aFragmentHome);

    void inject(FragmentFreeFanZone aFragmentHome);

    void inject(FragmentManagerExclu aFragmentHome);

    void inject(CustomCameraActivity aFragmentHome);

    // An object made with new rather than through a Dagger provider gets no injection unless it is
    // passed here. This overload lets a User instance receive its @Inject members after it is
    // constructed.
    void inject(User aFragmentHome);

    void inject(FragmentProfil aFragmentHome);

    void inject(FragmentPush aFragmentHome);

    void inject(MyOneSignal aFragmentHome);

    void inject(FragmentSettings aFragmentHome);

    void inject(InteractorSettings aFragmentHome);

    void inject(PresenterSettings aFragmentHome);

    void inject(FragmentSocial aFragmentHome);

    void inject(InteractorSplashActivity aFragmentHome);

    void inject(PresenterSplashActivity aFragmentHome);

    void inject(SplashActivity aFragmentHome);

    void inject(FragmentStatistiques aFragmentHome);

    void inject(Top aFragmentHome);

    void inject(FragmentTop aFragmentHome);

    void inject(ActivityDetailTour aFragmentHome);

    void inject(FragmentTourDetail aFragmentHome);

    // Injection runs synchronously on the calling thread, and nothing fills the fields later. A
    // task such as TaskGetJsonResponse must therefore be injected before any work that reads its
    // injected members starts.
    void inject(TaskGetJsonResponse aFragmentHome);

    void inject(ActivityListTour aFragmentHome);

    // This works the same way as the other holder overloads: each ToursViewHolder needs its own
    // call, apart from the one for AdapterTourList.
    void inject(AdapterTourList.ToursViewHolder aFragmentHome);

    void inject(AdapterTourList aFragmentHome);

    void inject(FragmentTourList aFragmentHome);

    void inject(UtilJson aFragmentHome);

    // Like LanguageApi and StatistiqueApi, this method only fills an instance that already exists.
    // It does not construct a FeatureApi.
    void inject(FeatureApi aFragmentHome);

    void inject(TaskGetJsonFromRemoteContainer aFragmentHome);

    // With @Singleton scope, shared instances live only as long as the component instance that
    // made them. If MyApplication is injected from a different component instance than the
    // screens, it gets separate copies of every scoped binding.
    void inject(MyApplication aFragmentHome);

    // CameraManager and MLiveCameraActivity are injected independently. They share a scoped
    // dependency only when both use the same component instance.
    void inject(CameraManager aFragmentHome);

    void inject(MLiveCameraActivity aFragmentHome);

    void inject(MessageUiUtils aFragmentHome);

    void inject(UiUtils aFragmentHome);

    // To add a new injectable type, add an overload here and make sure each of its @Inject
    // dependencies is provided by one of the listed modules. Otherwise annotation processing
    // fails.
    void inject(ColorPickerWidget aFragmentHome);

}
