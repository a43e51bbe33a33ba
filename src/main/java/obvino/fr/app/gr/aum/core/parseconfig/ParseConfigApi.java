/*
 * Reads and writes the one config row of the Parse class ConfigApp and mirrors it into the stored
 * ParseConfig row. Reads fetch the first row, copy keys into the local row and save it. Writes go
 * through saveConfigApp: fetch the row, put the values, save on the server, and only on success
 * let a Stored callback edit the local row, save it, set MainActivity.changes_detected and post
 * StopProgressEvent. Failures go to onError, which posts StopProgressEvent and a snackbar.
 * updateColorFeatures is the exception and reports only through its callback. New background
 * images are downloaded by DownloadBackgroundTask and announced with BackgroundClientChangedEvent.
 */
package obvino.fr.app.gr.aum.core.parseconfig;

import android.net.Uri;
import android.os.AsyncTask;

import com.orm.SugarRecord;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.SaveCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.core.events.BackgroundClientChangedEvent;
import obvino.fr.app.gr.aum.core.events.SnackbarToShowEvent;
import obvino.fr.app.gr.aum.core.events.StopProgressEvent;
import obvino.fr.app.gr.aum.core.events.ToastToShowEvent;
import obvino.fr.app.gr.aum.di.app.MyApplication;

import timber.log.Timber;

/**
 * The client app's config on Parse: the single row of the class "ConfigApp". Its keys are the
 * ParseConfig field names without the m prefix. Every change is also written to the stored
 * ParseConfig row, the object that the injected holders share. A done change sets
 * MainActivity.changes_detected for home.
 */
public class ParseConfigApi {

    /**
     * Class name only; getConfigApp takes its first row, so the class is expected to hold a single
     * row.
     */
    private static final String CLASS_CONFIG = "ConfigApp";

    /**
     * Process default bus, so posts reach subscribers registered on EventBus.getDefault().
     */
    private final EventBus mEventBus = EventBus.getDefault();

    /**
     * Copies every known key of the server row into the stored config; an error is only logged and
     * leaves the local row unchanged.
     */
    public void fetch() {
        getConfigApp(new GetCallback<ParseObject>() {
            @Override
            public void done(ParseObject pConfigApp, ParseException e) {
                if (e != null) {
                    Timber.e(e, "fetch config");
                    return;
                }
                store(pConfigApp);
                Timber.i("fetch: config saved");
            }
        });
    }

    /**
     * Refreshes only the tour image url; a row without urlImageTour stores null.
     */
    public void getImageTourFromParse() {
        getConfigApp(new GetCallback<ParseObject>() {
            @Override
            public void done(ParseObject pConfigApp, ParseException e) {
                if (e != null) {
                    Timber.e(e, "getImageTourFromParse");
                    return;
                }
                ParseConfig config = getParseConfig();
                config.setmUrlImageTour(pConfigApp.getString("urlImageTour"));
                SugarRecord.save(config);
            }
        });
    }

    /**
     * Downloads the background image of the config row into internal storage, then posts
     * BackgroundClientChangedEvent.
     */
    public void getImageBackground() {
        getConfigApp(new GetCallback<ParseObject>() {
            @Override
            public void done(ParseObject pConfigApp, ParseException e) {
                if (e != null) {
                    Timber.e(e, "getImageBackground");
                    return;
                }
                String url = pConfigApp.getString("urlBackgroundImg");
                // A null or empty url returns before anything is stored, so the stored url and the
                // file stay as they were.
                if (url == null || url.isEmpty()) {
                    return;
                }
                ParseConfig config = getParseConfig();
                config.setUrlBackgroundImg(url);
                SugarRecord.save(config);
                // The download runs in an AsyncTask; the local path changes only when the download
                // succeeds.
                new DownloadBackgroundTask().execute(url);
            }
        });
    }

    /**
     * The caller updates the stored colour itself. pCallback, when not null, gets the server
     * answer.
     */
    public void updateColorFeatures(final String pHexColor, final SaveCallback pCallback) {
        getConfigApp(new GetCallback<ParseObject>() {
            @Override
            public void done(ParseObject pConfigApp, ParseException e) {
                // Unlike the saveConfigApp paths, this one posts no StopProgressEvent or snackbar;
                // errors reach only the log and pCallback.
                if (e != null) {
                    Timber.e(e, "updateColorFeatures");
                    if (pCallback != null) {
                        pCallback.done(e);
                    }
                    return;
                }
                // Only couleurFeatures changes; every other key is saved back as it was fetched.
                pConfigApp.put("couleurFeatures", pHexColor);
                pConfigApp.saveInBackground(new SaveCallback() {
                    @Override
                    public void done(ParseException e) {
                        if (e == null) {
                            // The local colour is stored only after the server has accepted it, so
                            // a failed save leaves both sides as before.
                            ParseConfig config = getParseConfig();
                            config.setmCouleurFeatures(pHexColor);
                            SugarRecord.save(config);
                            MainActivity.changes_detected = true;
                        } else {
                            Timber.e(e, "updateColorFeatures");
                        }
                        if (pCallback != null) {
                            pCallback.done(e);
                        }
                    }
                });
            }
        });
    }

    /**
     * Ends the progress that the caller started.
     */
    public void setColorApp(final String pHexColor) {
        // The local setter runs only after server success; saveConfigApp then saves the row and
        // ends the progress.
        saveConfigApp(Collections.<String, Object>singletonMap("couleurApp", pHexColor),
                pConfigApp -> getParseConfig().setmCouleurApp(pHexColor));
    }

    /**
     * Ends the progress that the caller started. With pShowToast, a toast tells the new fan zone
     * state.
     */
    public void updateFreeFanZone(final boolean pFreeFanZone, final boolean pShowToast) {
        // Example: pFreeFanZone true with pShowToast true posts the switch-off title, and
        // pFreeFanZone false posts the switch-on title.
        saveConfigApp(Collections.<String, Object>singletonMap("freeFanZone", pFreeFanZone), pConfigApp -> {
            getParseConfig().setmFreeFanZone(pFreeFanZone);
            if (pShowToast) {
                // A free fan zone is the switch "off" state of the manager screen.
                LanguageManager languageManager = UtilJson.getStoredRow(LanguageManager.class);
                // The title text is read from the stored LanguageManager row at the moment the
                // toast is posted.
                mEventBus.post(new ToastToShowEvent(pFreeFanZone
                        ? languageManager.getDefTitleSwitchOffConfFanZone()
                        : languageManager.getDefTitleSwitchOnConfFanZone()));
            }
        });
    }

    /**
     * Sends the new background (null keeps the current one) and the colour of the centre button.
     * Ends the progress that the caller started. A new background is then downloaded like
     * getImageBackground does.
     */
    public void updateBackgroundAndBtn(final ParseFile pBackground, final boolean pBtnBlack) {
        // Without a new file only btnCenterBlack is sent, and the server keeps its background url.
        if (pBackground == null) {
            saveBackgroundAndBtn(null, pBtnBlack);
            return;
        }
        // The file is uploaded first so that it has a url; an upload error goes to onError and
        // nothing else is sent.
        pBackground.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                if (e != null) {
                    onError(e);
                    return;
                }
                saveBackgroundAndBtn(pBackground.getUrl(), pBtnBlack);
            }
        });
    }

    /**
     * Sends the web addresses (config key to address) of a feature's pages, then stores the row.
     * Ends the progress that the caller started.
     */
    public void updateUrls(final Map<String, String> pUrls) {
        // The map is copied into Object values for saveConfigApp. After the save, store copies
        // every known key, not only those in pUrls, so the whole local row is refreshed; a key
        // that store does not know is saved on Parse but not kept locally.
        saveConfigApp(new HashMap<String, Object>(pUrls), this::store);
    }

    private void saveBackgroundAndBtn(final String pUrlBackground, final boolean pBtnBlack) {
        Map<String, Object> values = new HashMap<>();
        values.put("btnCenterBlack", pBtnBlack);
        // urlBackgroundImg is sent only with a new file, so the server url is never overwritten
        // with null.
        if (pUrlBackground != null) {
            values.put("urlBackgroundImg", pUrlBackground);
        }
        saveConfigApp(values, pConfigApp -> {
            getParseConfig().setmBtnCenterBlack(pBtnBlack);
            if (pUrlBackground != null) {
                getParseConfig().setUrlBackgroundImg(pUrlBackground);
                // The download starts only after the row is saved, so the local file never gets
                // ahead of the server url.
                new DownloadBackgroundTask().execute(pUrlBackground);
            }
        });
    }

    /**
     * Puts pValues on the config row and saves it. Once the server has it, pStored updates the
     * local row, which is then saved; the change is marked for home and the caller's progress
     * ends.
     */
    private void saveConfigApp(final Map<String, Object> pValues, final Stored pStored) {
        getConfigApp(new GetCallback<ParseObject>() {
            @Override
            public void done(final ParseObject pConfigApp, ParseException e) {
                if (e != null) {
                    onError(e);
                    return;
                }
                // All values go on the row before a single save, so they succeed or fail together.
                for (Map.Entry<String, Object> value : pValues.entrySet()) {
                    pConfigApp.put(value.getKey(), value.getValue());
                }
                pConfigApp.saveInBackground(new SaveCallback() {
                    @Override
                    public void done(ParseException e) {
                        if (e != null) {
                            onError(e);
                            return;
                        }
                        // pStored must edit the object that getParseConfig returns, because that
                        // object is what the next line saves.
                        pStored.store(pConfigApp);
                        SugarRecord.save(getParseConfig());
                        // Raised only after both the server save and the local save, so home sees
                        // only changes that were kept.
                        MainActivity.changes_detected = true;
                        mEventBus.post(new StopProgressEvent());
                    }
                });
            }
        });
    }

    /**
     * Runs with the saved server row to copy the written values into the local config.
     */
    private interface Stored {
        void store(ParseObject pConfigApp);
    }

    /**
     * Overwrites a local field only when the row has its key, so a missing key keeps the local
     * value; mLocalPathImageBackground is never touched. The row is saved at the end.
     */
    private void store(ParseObject pConfigApp) {
        ParseConfig config = getParseConfig();
        if (pConfigApp.has("couleurApp")) config.setmCouleurApp(pConfigApp.getString("couleurApp"));
        if (pConfigApp.has("couleurFeatures")) config.setmCouleurFeatures(pConfigApp.getString("couleurFeatures"));
        if (pConfigApp.has("urlBackgroundImg")) config.setUrlBackgroundImg(pConfigApp.getString("urlBackgroundImg"));
        if (pConfigApp.has("urlImageTour")) config.setmUrlImageTour(pConfigApp.getString("urlImageTour"));
        if (pConfigApp.has("urlTicket")) config.setmUrlTicket(pConfigApp.getString("urlTicket"));
        if (pConfigApp.has("urlFacebook")) config.setmUrlFacebook(pConfigApp.getString("urlFacebook"));
        if (pConfigApp.has("urlTwitter")) config.setmUrlTwitter(pConfigApp.getString("urlTwitter"));
        if (pConfigApp.has("urlVideo")) config.setmUrlVideo(pConfigApp.getString("urlVideo"));
        if (pConfigApp.has("urlInstagram")) config.setmUrlInstagram(pConfigApp.getString("urlInstagram"));
        if (pConfigApp.has("urlStream")) config.setmUrlStream(pConfigApp.getString("urlStream"));
        if (pConfigApp.has("urlShop")) config.setmUrlShop(pConfigApp.getString("urlShop"));
        if (pConfigApp.has("urlContest")) config.setmUrlContest(pConfigApp.getString("urlContest"));
        if (pConfigApp.has("crowdfundingUrl")) config.setmCrowdfundingUrl(pConfigApp.getString("crowdfundingUrl"));
        if (pConfigApp.has("urlWebsite")) config.setmUrlWebsite(pConfigApp.getString("urlWebsite"));
        if (pConfigApp.has("emailNewsletter")) config.setmEmailNewsletter(pConfigApp.getString("emailNewsletter"));
        if (pConfigApp.has("freeFanZone")) config.setmFreeFanZone(pConfigApp.getBoolean("freeFanZone"));
        if (pConfigApp.has("proManager")) config.setmProManager(pConfigApp.getBoolean("proManager"));
        if (pConfigApp.has("btnCenterBlack")) config.setmBtnCenterBlack(pConfigApp.getBoolean("btnCenterBlack"));
        SugarRecord.save(config);
    }

    private void getConfigApp(GetCallback<ParseObject> pCallback) {
        // No filter or order: if the class holds several rows, the server decides which one comes
        // first.
        ParseQuery.getQuery(CLASS_CONFIG).getFirstInBackground(pCallback);
    }

    private ParseConfig getParseConfig() {
        // Every method here goes through this call to reach the stored config row.
        return UtilJson.getStoredRow(ParseConfig.class);
    }

    private void onError(ParseException e) {
        Timber.e(e, "onError");
        // StopProgressEvent goes first, so every failing save path still ends the caller's
        // progress before the snackbar shows e.getMessage().
        mEventBus.post(new StopProgressEvent());
        mEventBus.post(new SnackbarToShowEvent(e.getMessage()));
    }

    /**
     * Saves the image at the url as a file named after the url's last segment, so that a new
     * image never reuses a cached path. The previous file is deleted.
     */
    private class DownloadBackgroundTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... pUrls) {
            // Only the first url is used.
            String url = pUrls[0];
            // The file is named after the url's last segment: a url ending in /img/bg2.png writes
            // filesDir/bg2.png, and two urls with the same last segment share one file.
            File file = new File(MyApplication.sContext.getFilesDir(), Uri.parse(url).getLastPathSegment());
            try {
                // A blocking OkHttp call, which is why it sits in doInBackground, off the main
                // thread.
                Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                // A non-success status returns null, so onPostExecute keeps the old file and posts
                // nothing.
                if (!response.isSuccessful()) {
                    Timber.w("getImageBackground: http " + response.code());
                    response.close();
                    return null;
                }
                FileOutputStream output = new FileOutputStream(file);
                // The whole body is read into memory, then written in one go, replacing any file
                // of that name.
                output.write(response.body().bytes());
                output.close();
                return file.getAbsolutePath();
            } catch (IOException e) {
                Timber.e(e, "getImageBackground");
                return null;
            }
        }

        @Override
        protected void onPostExecute(String pPath) {
            // Null means the download failed; the stored path and the file stay as they were.
            if (pPath == null) {
                return;
            }
            ParseConfig config = getParseConfig();
            String oldPath = config.getmLocalPathImageBackground();
            // A different old file is deleted; when the path is the same, the download has already
            // overwritten it, and deleting it would remove the new image.
            if (oldPath != null && !oldPath.isEmpty() && !oldPath.equals(pPath)) {
                new File(oldPath).delete();
            }
            config.setmLocalPathImageBackground(pPath);
            SugarRecord.save(config);
            // Posted after the new path is saved, so subscribers read the updated row.
            mEventBus.post(new BackgroundClientChangedEvent());
        }
    }
}
