/*
 * Fetches the concert list of the one source the configuration selects, and swaps it into lists
 * shared with the tour screen. doInBackground downloads and parses the file on a worker thread
 * into one of two arrays. onPostExecute then runs on the main thread, copies the filled array into
 * its list and posts a RefreshEvent. A false result, whether from being offline or from a failed
 * download or parse, leaves both lists untouched.
 */
package obvino.fr.app.gr.aum.composants.tour.infoconcertbit;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.core.appconf.ConfFeatureApp;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import obvino.fr.app.gr.aum.core.events.RefreshEvent;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

import timber.log.Timber;

/**
 * Downloads the concerts of the configured source from the JSON container: FILE_INFOCONCERT
 * (an array of ICConcert) or FILE_BANDSINTOWN (an array of BitConcert), keys = Java field names.
 * The shared list of that source is then replaced and a RefreshEvent for its type is posted.
 * Nothing is done offline.
 */
public class TaskGetJsonResponse extends AsyncTask<Void, Void, Boolean> {

    public static final String FILE_INFOCONCERT = "infoconcert.json";
    public static final String FILE_BANDSINTOWN = "bandsintown.json";

    @Inject Gson mGson;
    @Inject ConfIdentificationAppli mConfIdentificationAppli;
    @Inject ParseConfig mParseConfig;
    @Inject ConfFeatureApp mConfFeatureApp;
    @Inject SBLogic mSBLogic;
    @Inject EventBus mEventBus;
    @Inject NetworkManager mNetworkManager;

    private final List<ICConcert> mListICConcert;
    private final List<BitConcert> mListBitConcert;

    /**
     * At most one array is set, because the sources are tested with else-if. Both stay null when
     * neither source is configured, and the task then changes nothing.
     */
    private ICConcert[] mICConcerts;
    private BitConcert[] mBitConcerts;

    public TaskGetJsonResponse(List<ICConcert> pListICConcert, List<BitConcert> pListBitConcert) {
        InjectorHelper.getGlobalComponent().inject(this);
        mListICConcert = pListICConcert;
        mListBitConcert = pListBitConcert;
    }

    @Override
    protected Boolean doInBackground(Void... pParams) {
        if (!mNetworkManager.isConnected()) {
            return false;
        }
        try {
            if (mSBLogic.isInfoConcert()) {
                mICConcerts = mGson.fromJson(download(FILE_INFOCONCERT), ICConcert[].class);
            } else if (mSBLogic.isBandInTown()) {
                mBitConcerts = mGson.fromJson(download(FILE_BANDSINTOWN), BitConcert[].class);
            }
            // This is also true when no source matched; onPostExecute then finds both arrays null.
            return true;
        } catch (IOException | JsonParseException e) {
            Timber.e(e, "TaskGetJsonResponse");
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean pDone) {
        if (!pDone) {
            return;
        }
        // The list is refilled in place rather than reassigned, so the adapter holding this same
        // instance sees the new rows. The event is posted only after the list is full.
        if (mICConcerts != null) {
            mListICConcert.clear();
            mListICConcert.addAll(Arrays.asList(mICConcerts));
            mEventBus.post(new RefreshEvent<>(ICConcert.class));
        }
        if (mBitConcerts != null) {
            mListBitConcert.clear();
            mListBitConcert.addAll(Arrays.asList(mBitConcerts));
            mEventBus.post(new RefreshEvent<>(BitConcert.class));
        }
    }

    private String download(String pFileName) throws IOException {
        // This reads the stored ConfJsonUrl row, so UtilJson must have loaded the configuration
        // first.
        String url = UtilJson.getStoredRow(ConfJsonUrl.class).getDefUrlContainer() + pFileName;
        Timber.i("download: " + url);
        Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
        String body = response.body().string();
        // A non-2xx status becomes an IOException, which doInBackground turns into false.
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code() + " for " + url);
        }
        return body;
    }
}
