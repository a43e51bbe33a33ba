/*
 * Keeps the local Exclu table in step with the Parse class "Exclu". fetch rebuilds the local table
 * from the rows findAll returns. add, update and delete write to Parse first and change the local
 * row only in the success callback, so a failed write leaves local data as it was. Each success
 * ends with a RefreshEvent for Exclu, which the list screen reloads on. add and update also post a
 * StopProgressEvent, and onError posts one, with a snackbar, for any failed write. fill writes an
 * Exclu into a ParseObject under the same keys that fetch reads.
 */
package obvino.fr.app.gr.aum.composants.exclu.remote.api;

import com.orm.SugarRecord;
import com.parse.DeleteCallback;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.SaveCallback;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.exclu.model.Exclu;
import obvino.fr.app.gr.aum.core.AParseApi;
import obvino.fr.app.gr.aum.core.events.RefreshEvent;
import obvino.fr.app.gr.aum.core.events.SnackbarToShowEvent;
import obvino.fr.app.gr.aum.core.events.StopProgressEvent;

import timber.log.Timber;

/**
 * Exclusive contents, from the Parse class "Exclu". Keys: typeExclu (AUDIO, VIDEO or IMAGE),
 * title, order, description, urlAudio, url, and the picture as the file "image". A done change
 * on Parse sets MainActivity.changes_detected for home.
 */
public class ExcluApiParse extends AParseApi {

    private static final String CLASS_EXCLU = "Exclu";

    private final EventBus mEventBus = EventBus.getDefault();

    /**
     * Replaces the stored Exclu rows with the Parse rows, then posts a RefreshEvent for Exclu.
     */
    public void fetch() {
        findAll(CLASS_EXCLU, new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> pObjects, ParseException e) {
                // On failure the local table is left unchanged and no refresh is posted.
                if (e != null) {
                    Timber.e(e, "fetch exclus");
                    return;
                }
                // Local rows are all cleared before the new ones are inserted, so rows removed on
                // Parse disappear locally and no duplicates build up.
                SugarRecord.deleteAll(Exclu.class);
                for (ParseObject object : pObjects) {
                    Exclu exclu = new Exclu();
                    exclu.setmObjectid(object.getObjectId());
                    if (object.getString("typeExclu") != null) {
                        // valueOf accepts only the exact names AUDIO, VIDEO and IMAGE; a missing
                        // type leaves the field null.
                        exclu.setmTypeExclu(Exclu.TypeExclu.valueOf(object.getString("typeExclu")));
                    }
                    exclu.setmTitle(object.getString("title"));
                    // Parse's getInt gives 0 when the key is absent, so such rows get order 0.
                    exclu.setmOrder(object.getInt("order"));
                    exclu.setmDescription(object.getString("description"));
                    exclu.setmUrlAudio(object.getString("urlAudio"));
                    exclu.setmUrl(object.getString("url"));
                    if (object.getParseFile("image") != null) {
                        exclu.setmUrlImage(object.getParseFile("image").getUrl());
                    }
                    SugarRecord.save(exclu);
                }
                mEventBus.post(new RefreshEvent<>(Exclu.class));
            }
        });
    }

    /**
     * Ends the progress that the caller started. pImage may be null.
     */
    public void add(final Exclu pExclu, final ParseFile pImage) {
        final ParseObject object = new ParseObject(CLASS_EXCLU);
        fill(object, pExclu, pImage);
        object.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                if (e != null) {
                    onError(e);
                    return;
                }
                // The new Parse id is copied onto the local Exclu before it is stored, so a later
                // update or delete can reach the same Parse row.
                pExclu.setmObjectid(object.getObjectId());
                saveLocally(pExclu, pImage);
                MainActivity.changes_detected = true;
                mEventBus.post(new StopProgressEvent());
                mEventBus.post(new RefreshEvent<>(Exclu.class));
            }
        });
    }

    /**
     * Ends the progress that the caller started. pImage may be null, which keeps the current one.
     */
    public void update(final Exclu pExclu, final ParseFile pImage) {
        // A reference to the existing Parse row by its id; only the keys fill puts are sent, so a
        // field that is null locally keeps its old value on Parse.
        ParseObject object = ParseObject.createWithoutData(CLASS_EXCLU, pExclu.getmObjectid());
        fill(object, pExclu, pImage);
        object.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                if (e != null) {
                    onError(e);
                    return;
                }
                saveLocally(pExclu, pImage);
                MainActivity.changes_detected = true;
                mEventBus.post(new StopProgressEvent());
                mEventBus.post(new RefreshEvent<>(Exclu.class));
            }
        });
    }

    public void delete(final Exclu pExclu) {
        // A row that was never sent to Parse has no id; it is only removed locally, with no
        // refresh event and no change flag.
        if (pExclu.getmObjectid() == null) {
            SugarRecord.delete(pExclu);
            return;
        }
        ParseObject.createWithoutData(CLASS_EXCLU, pExclu.getmObjectid())
                .deleteInBackground(new DeleteCallback() {
                    @Override
                    public void done(ParseException e) {
                        if (e != null) {
                            onError(e);
                            return;
                        }
                        SugarRecord.delete(pExclu);
                        MainActivity.changes_detected = true;
                        mEventBus.post(new RefreshEvent<>(Exclu.class));
                    }
                });
    }

    /**
     * The picture, once sent, is kept by its URL.
     */
    private void saveLocally(Exclu pExclu, ParseFile pImage) {
        // With no new picture, the Exclu keeps the mUrlImage it already had.
        if (pImage != null) {
            pExclu.setmUrlImage(pImage.getUrl());
        }
        SugarRecord.save(pExclu);
    }

    private void fill(ParseObject pObject, Exclu pExclu, ParseFile pImage) {
        // Parse refuses null values, so unset fields are left out.
        if (pExclu.getmTypeExclu() != null) {
            pObject.put("typeExclu", pExclu.getmTypeExclu().name());
        }
        if (pExclu.getmTitle() != null) {
            pObject.put("title", pExclu.getmTitle());
        }
        // Always sent, since an int cannot be null; an unset order goes as 0.
        pObject.put("order", pExclu.getmOrder());
        if (pExclu.getmDescription() != null) {
            pObject.put("description", pExclu.getmDescription());
        }
        if (pExclu.getmUrlAudio() != null) {
            pObject.put("urlAudio", pExclu.getmUrlAudio());
        }
        if (pExclu.getUrl() != null) {
            pObject.put("url", pExclu.getUrl());
        }
        if (pImage != null) {
            pObject.put("image", pImage);
        }
    }

    /**
     * Ends the caller's progress and shows the Parse error text in a snackbar.
     */
    private void onError(ParseException e) {
        Timber.e(e, "onError");
        mEventBus.post(new StopProgressEvent());
        mEventBus.post(new SnackbarToShowEvent(e.getMessage()));
    }
}
