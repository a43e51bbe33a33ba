package obvino.fr.app.gr.aum.core.network;

import android.os.AsyncTask;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.core.appconf.ConfFeatureApp;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.exceptions.EmptyFileException;

/**
 * Downloads the given JSON files from the JSON container, in the background, and applies each
 * to the stored rows (UtilJson.manageRemoteJson). Nothing is done offline; a missing or empty
 * file is logged and the next one is read.
 */
public class TaskGetJsonFromRemoteContainer extends AsyncTask<String, Void, Void> {

    @Inject ConfIdentificationAppli mConfIdentificationAppli;
    @Inject EventBus mEventBus;
    @Inject NetworkManager mNetworkManager;
    @Inject ConfJsonUrl mConfJsonUrl;
    @Inject ConfFeatureApp mConfFeatureApp;

    public TaskGetJsonFromRemoteContainer() {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    @Override
    protected Void doInBackground(String... pFileNames) {
        if (mNetworkManager.isConnected()) {
            for (String fileName : pFileNames) {
                try {
                    UtilJson.manageRemoteJson(fileName);
                } catch (EmptyFileException e) {
                    e.manageException();
                }
            }
        }
        return null;
    }
}
