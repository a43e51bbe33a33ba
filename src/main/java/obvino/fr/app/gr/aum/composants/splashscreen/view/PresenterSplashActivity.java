package obvino.fr.app.gr.aum.composants.splashscreen.view;

import android.os.AsyncTask;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.language.LanguageApi;
import obvino.fr.app.gr.aum.composants.language.model.LanguageChosen;
import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.exceptions.EmptyFileException;

/**
 * The bundled configuration and translations are already stored when this runs (InjectorHelper
 * fills the empty tables). Online, the configuration file, the chosen language and the Parse data
 * are refreshed before the app opens; offline it opens at once.
 */
public class PresenterSplashActivity {

    @Inject
    EventBus mEventBus;
    @Inject
    UtilJson mUtilJson;
    @Inject
    LanguageApi mLanguageApi;
    @Inject
    SBLogic mSBLogic;

    private SplashActivity mView;
    private InteractorSplashActivity mInteractorSplashActivity;

    public PresenterSplashActivity(SplashActivity view) {
        InjectorHelper.getGlobalComponent().inject(this);
        mView = view;
        mInteractorSplashActivity = new InteractorSplashActivity();
    }

    public void start() {
        if (mInteractorSplashActivity.isConnected()) {
            new RefreshTask().execute();
        } else {
            mView.navigateToMainActivity();
        }
    }

    /**
     * The configuration file is downloaded first, since the other calls read URLs from it. They
     * run their own background work, so the app opens without waiting for them.
     */
    private class RefreshTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            try {
                UtilJson.manageRemoteJson(UtilJson.CONF_APP_FILE);
            } catch (EmptyFileException e) {
                e.manageException();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            mLanguageApi.getLastLanguagesJson(UtilJson.getStoredRow(LanguageChosen.class).getAppLanguage().getmFileName());
            mInteractorSplashActivity.fetchAll();
            mView.navigateToMainActivity();
        }
    }
}
