package obvino.fr.app.gr.aum.core;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.orm.SugarRecord;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.common.MyMap;
import obvino.fr.app.gr.aum.common.SBLogic;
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
import obvino.fr.app.gr.aum.core.appconf.ConfDivers;
import obvino.fr.app.gr.aum.core.appconf.ConfFeatureApp;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.appconf.ConfInterfaceCommun;
import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import obvino.fr.app.gr.aum.core.appconf.ConfParse;
import obvino.fr.app.gr.aum.core.appconf.ConfPolicePerso;
import obvino.fr.app.gr.aum.core.appconf.ConfPub;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.exceptions.EmptyFileException;

import timber.log.Timber;

/**
 * Loads the configuration and translations JSON files into the single stored rows.
 * Each top-level key of a file is the simple name of a record class and holds that record's
 * fields (keys = Java field names); "MyMap" holds key/value texts. The bundled files (assets)
 * fill the empty tables at start; a remote file, read from the JSON container, updates the
 * stored rows in place.
 */
public class UtilJson {

    public static final String CONF_APP_FILE = "conf_app.json";

    // Records a configuration or translations file may update. ParseConfig and the languages are
    // only read from the bundled file.
    private static final List<Class<?>> RECORDS = Arrays.<Class<?>>asList(
            ConfDivers.class, ConfFeatureApp.class, ConfIdentificationAppli.class,
            ConfInterfaceCommun.class, ConfJsonUrl.class, ConfParse.class, ConfPolicePerso.class,
            ConfPub.class,
            LanguageArtiste.class, LanguageCredits.class, LanguageDescriptionFeature.class,
            LanguageLoginSignup.class, LanguageLyrics.class, LanguageMail.class,
            LanguageManager.class, LanguageMedia.class, LanguageNews.class,
            LanguageNewsletter.class, LanguageSettings.class, LanguageShare.class,
            LanguageStatistiques.class, LanguageSupport.class, LanguageTour.class,
            LanguageValidateCancel.class, LanguageWarning.class);

    private static final Gson GSON = new Gson();
    private static final OkHttpClient HTTP_CLIENT = new OkHttpClient();

    // One row object per record class, also handed out by the Dagger modules, so that every
    // injected holder sees the updates.
    private static final Map<Class<?>, Object> sRows = new HashMap<>();

    @Inject SBLogic mSBLogic;
    @Inject EventBus mEventBus;

    public UtilJson() {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    /**
     * Fills every empty table from the bundled conf_app.json and from the bundled translations of
     * the first configured language. Rows already stored are kept.
     */
    public static synchronized void loadBundledJson(Context pContext) {
        sRows.clear();
        JsonObject conf = readAsset(pContext, CONF_APP_FILE);
        applyJson(conf, true);
        storeRow(ParseConfig.class, conf.get("ParseConfig"), true);

        if (SugarRecord.find(Language.class, null).isEmpty()) {
            for (Language language : GSON.fromJson(conf.get("languages"), Language[].class)) {
                SugarRecord.save(language);
            }
        }
        List<Language> languages = SugarRecord.find(Language.class, null);
        if (getStoredRow(LanguageChosen.class) == null) {
            LanguageChosen languageChosen = new LanguageChosen();
            languageChosen.setAppLanguage(languages.get(0));
            SugarRecord.save(languageChosen);
        }

        applyJson(readAsset(pContext, languages.get(0).getmFileName()), true);
    }

    /**
     * Downloads defUrlContainer + pFileName and applies it to the stored rows in place. The call
     * blocks until the file is read.
     *
     * @throws EmptyFileException when the file cannot be downloaded or is empty
     */
    public static void manageRemoteJson(String pFileName) {
        String url = getStoredRow(ConfJsonUrl.class).getDefUrlContainer() + pFileName;
        Timber.i("manageRemoteJson: " + url);

        String body;
        try {
            Response response = HTTP_CLIENT.newCall(new Request.Builder().url(url).build()).execute();
            body = response.body().string();
            if (!response.isSuccessful()) {
                body = null;
            }
        } catch (IOException e) {
            Timber.e(e, "manageRemoteJson: " + url);
            body = null;
        }
        if (body == null || body.trim().isEmpty()) {
            throw new EmptyFileException(pFileName);
        }

        applyJson(GSON.fromJson(body, JsonObject.class), false);
    }

    /**
     * Returns the row object of a record class: the first stored row, kept once read, or null
     * when the table is empty.
     */
    public static synchronized <T> T getStoredRow(Class<T> pType) {
        Object row = sRows.get(pType);
        if (row == null) {
            List<T> rows = SugarRecord.find(pType, null);
            if (rows.isEmpty()) {
                return null;
            }
            row = rows.get(0);
            sRows.put(pType, row);
        }
        return pType.cast(row);
    }

    private static synchronized void applyJson(JsonObject pJson, boolean pOnlyIfEmpty) {
        for (Class<?> type : RECORDS) {
            JsonElement element = pJson.get(type.getSimpleName());
            if (element != null) {
                storeRow(type, element, pOnlyIfEmpty);
            }
        }

        JsonElement texts = pJson.get("MyMap");
        if (texts != null) {
            for (Map.Entry<String, JsonElement> entry : texts.getAsJsonObject().entrySet()) {
                MyMap myMap = MyMap.getValueAtKey(entry.getKey());
                if (myMap == null) {
                    myMap = new MyMap(entry.getKey(), entry.getValue().getAsString());
                } else if (pOnlyIfEmpty) {
                    continue;
                } else {
                    myMap.setmValue(entry.getValue().getAsString());
                }
                SugarRecord.save(myMap);
            }
        }
    }

    /**
     * Saves the record read from pElement when its table is empty. Otherwise, unless
     * pOnlyIfEmpty, writes the values of pElement onto the stored row object and saves it.
     */
    private static synchronized <T> void storeRow(Class<T> pType, JsonElement pElement, boolean pOnlyIfEmpty) {
        final T row = getStoredRow(pType);
        if (row == null) {
            SugarRecord.save(GSON.fromJson(pElement, pType));
        } else if (!pOnlyIfEmpty) {
            new GsonBuilder()
                    .registerTypeAdapter(pType, new InstanceCreator<T>() {
                        @Override
                        public T createInstance(Type type) {
                            return row;
                        }
                    })
                    .create()
                    .fromJson(pElement, pType);
            SugarRecord.save(row);
        }
    }

    private static JsonObject readAsset(Context pContext, String pFileName) {
        JsonObject json;
        try (Reader reader = new InputStreamReader(pContext.getAssets().open(pFileName), "UTF-8")) {
            json = GSON.fromJson(reader, JsonObject.class);
        } catch (IOException e) {
            Timber.e(e, "readAsset: " + pFileName);
            json = null;
        }
        if (json == null) {
            throw new EmptyFileException(pFileName);
        }
        return json;
    }
}
