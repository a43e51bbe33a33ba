/*
 * Presenter of the FragmentDivers screen: it writes straight into the views that fragment exposes,
 * applying the injected typeface and labels and hiding the maker's button per SBLogic. It also
 * hands out translated strings and config values, and starts downloads through the Parse config,
 * feature, lyric, filter and language APIs. Errors reach the UI only as a SnackbarToShowEvent on
 * the bus.
 */
package obvino.fr.app.gr.aum.composants.divers;

import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;

import com.parse.ParseObject;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.common.APresenter;
import obvino.fr.app.gr.aum.common.IModelRemoteApi;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.language.LanguageApi;
import obvino.fr.app.gr.aum.composants.language.model.LanguageChosen;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageLoginSignup;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageSettings;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageSupport;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.composants.lyrics.model.Lyric;
import obvino.fr.app.gr.aum.composants.photolab.FiltrePhotolabApi;
import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.core.appconf.ConfDivers;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import obvino.fr.app.gr.aum.core.events.SnackbarToShowEvent;
import obvino.fr.app.gr.aum.core.features.FeatureApi;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfigApi;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

import timber.log.Timber;

public class PresenterDivers extends APresenter {

    @Inject
    LanguageSupport mLanguageSupport;
    @Inject
    LanguageSettings mLanguageSettings;
    @Inject
    SBLogic mSBLogic;
    @Inject
    LanguageLoginSignup mLanguageLoginSignup;
    @Inject
    LanguageValidateCancel mLanguageValidateCancel;
    @Inject
    ConfDivers mConfDivers;
    @Inject
    ConfJsonUrl mConfJsonUrl;
    @Inject
    ConfIdentificationAppli mConfIdentificationAppli;
    @Inject
    Typeface mTypeface;
    @Inject
    ParseConfigApi mParseConfigApi;
    @Inject
    EventBus mEventBus;
    @Inject
    LanguageApi mLanguageApi;
    @Inject
    IModelRemoteApi<Lyric, ParseObject> mLyricApi;
    @Inject
    FiltrePhotolabApi mFiltrePhotolabApi;
    @Inject
    FeatureApi mFeatureApi;

    private FragmentDivers mView;

    public PresenterDivers(FragmentDivers view) {
        // Injecting with this type fills these fields and the ones APresenter declares;
        // APresenter's own constructor has already injected its fields once before this runs.
        InjectorHelper.getGlobalComponent().inject(this);
        mView = view;
    }

    public void manageTypeface() {
        for (Button button : mView.getAllButtons()) {
            button.setTypeface(mTypeface);
        }
        // The hidden credits quit button is set here explicitly, in addition to the buttons
        // getAllButtons returns.
        mView.mHiddenCreditsBtnQuit.setTypeface(mTypeface);
    }

    /**
     * Labels with no translation field stay in English.
     */
    public void setAllText() {
        // Each setText runs at once, so the fragment's views must already be bound when setAllText
        // is called.
        mView.mBtnTuto.setText("Tutorial");
        mView.mBtnUserLicence.setText(mLanguageSettings.getDefUserLicence());
        mView.mBtnSupport.setText("Support");
        mView.mBtnCredits.setText("Credits");
        mView.mBtnLatestVersion.setText("Update the content");
        mView.settings_btn_shortcut_photolab.setText(mLanguageSettings.getDefTitleShortcutPhotolab());
        mView.mBtnObvino.setText("About");
        mView.mHiddenCreditsBtnQuit.setText(mLanguageValidateCancel.getDefClose());
    }

    /**
     * The link to the maker is hidden in apps that do not show it.
     */
    public void setIHMAccordingToSB() {
        // GONE rather than INVISIBLE, so the button also gives up its space in the layout.
        mView.mBtnObvino.setVisibility(mSBLogic.isNoObvino() ? View.GONE : View.VISIBLE);
    }

    public String getLabelApp() {
        return mConfIdentificationAppli.getLabel();
    }

    public String getUrlTutorialFan() {
        return mLanguageSupport.getDefUrlTutorialFan();
    }

    public String getUrlPrivacy() {
        return mLanguageLoginSignup.getDefUrlPrivacy();
    }

    public String getSupportTextView() {
        return mLanguageSupport.getDefSupportText();
    }

    public String getEmailSupport() {
        return mLanguageSupport.getDefEmailSupport();
    }

    public String getTranslationOk() {
        return mLanguageValidateCancel.getDefOk();
    }

    public String getTranslationCancel() {
        return mLanguageValidateCancel.getDefCancel();
    }

    public String getNameFileConf() {
        return UtilJson.CONF_APP_FILE;
    }

    public ParseConfigApi getParseConfigApi() {
        // Callers get the API itself, so they can drive the config fetch directly.
        return mParseConfigApi;
    }

    public void downloadFeatures() {
        // Only starts the feature download; this method neither waits for nor reports its result.
        mFeatureApi.fetch();
    }

    /**
     * Downloads the translations of the chosen language.
     */
    public void manageLanguage() {
        // The chain dereferences the stored LanguageChosen row and its language directly, so both
        // must exist before this is called; only the file name is passed on.
        mLanguageApi.getLastLanguagesJson(UtilJson.getStoredRow(LanguageChosen.class).getAppLanguage().getmFileName());
    }

    public void downloadLyric() {
        // Per IModelRemoteApi, fetch stores the lyrics locally and then posts a RefreshEvent for
        // Lyric.
        mLyricApi.fetch();
    }

    public void downloadFilters() {
        mFiltrePhotolabApi.fetch();
    }

    /**
     * This app has no bio screen, so there is nothing to download.
     */
    public void downloadBio() {
        Timber.i("downloadBio: no bio screen");
    }

    /**
     * The tour list downloads its concerts each time it opens.
     */
    public void downloadTourDatas() {
        Timber.i("downloadTourDatas: done by the tour list");
    }

    public void error(String message) {
        // Shows nothing itself: the message travels on the bus to whichever subscriber displays
        // snackbars.
        mEventBus.post(new SnackbarToShowEvent(message));
    }
}
