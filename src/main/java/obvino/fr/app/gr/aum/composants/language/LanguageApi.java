package obvino.fr.app.gr.aum.composants.language;

import com.google.gson.Gson;
import com.parse.ParseUser;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.language.model.LanguageChosen;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageDescriptionFeature;
import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import obvino.fr.app.gr.aum.core.events.StopProgressEvent;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.core.network.TaskGetJsonFromRemoteContainer;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * Translations from the JSON container, and the language saved on the Parse user.
 */
public class LanguageApi {

    @Inject Gson mGson;
    @Inject EventBus mEventBus;
    @Inject ConfJsonUrl mConfJsonUrl;
    @Inject NetworkManager mNetworkManager;
    @Inject SBLogic mSBLogic;
    @Inject LanguageDescriptionFeature mLanguageDescriptionFeature;
    @Inject LanguageChosen mLanguageChosen;

    public LanguageApi() {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    /**
     * Downloads the translations file in the background into the stored Language* rows, in place,
     * then posts StopProgressEvent, also when the file could not be read.
     */
    public void getLastLanguagesJson(String pFileName) {
        new TaskGetJsonFromRemoteContainer() {
            @Override
            protected void onPostExecute(Void pResult) {
                mEventBus.post(new StopProgressEvent());
            }
        }.execute(pFileName);
    }

    /**
     * Saves the name of the chosen language on the current Parse user (key "language").
     */
    public void updateParseUser() {
        ParseUser user = ParseUser.getCurrentUser();
        if (user != null) {
            user.put("language", mLanguageChosen.getAppLanguage().getmNameLanguage());
            user.saveInBackground();
        }
    }
}
