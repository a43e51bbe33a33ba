/*
 * Keeps the local Feature table in step with the Parse class "Feature". fetch deletes every stored
 * Feature, rebuilds the table from the query result and then posts a RefreshEvent for Feature.
 * update finds a feature's Parse row by featureid, sends its shown flag and order, and stores the
 * feature locally only once the server has saved it. Both work through Parse background callbacks.
 * The injected fields are filled in the constructor, so MyApplication.sContext must be set before
 * a FeatureApi is built.
 */
package obvino.fr.app.gr.aum.core.features;

import com.orm.SugarRecord;
import com.parse.FindCallback;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.SaveCallback;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.core.AParseApi;
import obvino.fr.app.gr.aum.core.events.RefreshEvent;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

import timber.log.Timber;

/**
 * Features of the client app, from the Parse class "Feature".
 */
public class FeatureApi extends AParseApi {

    @Inject EventBus mEventBus;
    @Inject SBLogic mSBLogic;
    @Inject LanguageManager mLanguageManager;

    public FeatureApi() {
        // Fills the @Inject fields, which are null before this line. The first call in a process
        // may also build the component and load the bundled JSON.
        InjectorHelper.getGlobalComponent().inject(this);
    }

    /**
     * Replaces the stored Feature rows with the Parse rows, then posts a RefreshEvent for Feature.
     * On error the stored rows are kept.
     */
    public void fetch() {
        findAll("Feature", new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> pObjects, ParseException e) {
                if (e != null) {
                    Timber.e(e, "fetch features");
                    return;
                }
                // Deletion runs only after a successful query, so an error keeps the old rows,
                // while an empty result leaves the table empty.
                SugarRecord.deleteAll(Feature.class);
                for (ParseObject object : pObjects) {
                    Feature feature = new Feature();
                    feature.setmFeatureId(object.getString("featureid"));
                    feature.setmName(object.getString("name"));
                    feature.setmOrder(object.getInt("order"));
                    feature.setmFanZone(object.getBoolean("fanZone"));
                    feature.setmShown(object.getBoolean("shown"));
                    SugarRecord.save(feature);
                }
                Timber.i("fetch: " + pObjects.size() + " features");
                mEventBus.post(new RefreshEvent<>(Feature.class));
            }
        });
    }

    /**
     * Sends the feature's shown state and order to its Parse row, then stores the feature. The
     * callback gets the server answer.
     */
    public void update(final Feature pFeature, final SaveCallback pCallback) {
        // getFirst takes one match; a featureid with no Parse row arrives as a ParseException and
        // goes straight to pCallback.
        ParseQuery.getQuery("Feature").whereEqualTo("featureid", pFeature.getmFeatureId())
                .getFirstInBackground(new GetCallback<ParseObject>() {
                    @Override
                    public void done(ParseObject pObject, ParseException e) {
                        if (e != null) {
                            pCallback.done(e);
                            return;
                        }
                        // Only shown and order are sent; the other fields of pFeature are saved
                        // locally below but never reach the server.
                        pObject.put("shown", pFeature.ismShown());
                        pObject.put("order", pFeature.getmOrder());
                        pObject.saveInBackground(new SaveCallback() {
                            @Override
                            public void done(ParseException e) {
                                if (e == null) {
                                    // The feature is saved locally and flagged for home only on
                                    // server success; pCallback gets e either way, with null
                                    // meaning success.
                                    SugarRecord.save(pFeature);
                                    MainActivity.changes_detected = true;
                                }
                                pCallback.done(e);
                            }
                        });
                    }
                });
    }
}
