/*
 * Keeps the local Lyric table in step with the Parse class through asynchronous calls whose
 * callbacks do the local work. fetch replaces every stored row with the server's list. create and
 * update share save, which copies the Parse objectId back onto the Lyric, so later updates and
 * deletes reach the same server object. Failed changes reach the user as a snackbar through
 * onError, while a failed fetch is only logged.
 */
package obvino.fr.app.gr.aum.composants.lyrics.remote;

import com.orm.SugarRecord;
import com.parse.DeleteCallback;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.SaveCallback;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.common.IModelRemoteApi;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.lyrics.model.Lyric;
import obvino.fr.app.gr.aum.core.AParseApi;
import obvino.fr.app.gr.aum.core.events.RefreshEvent;
import obvino.fr.app.gr.aum.core.events.SnackbarToShowEvent;

import timber.log.Timber;

/**
 * Lyrics (or practical informations), from the Parse class "Lyric" with the keys title and
 * content. Each change is made on Parse first, then on the stored rows, and ends with a
 * RefreshEvent for Lyric. A done change sets MainActivity.changes_detected for home.
 */
public class LyricApiParse extends AParseApi implements IModelRemoteApi<Lyric, ParseObject> {

    private static final String CLASS_LYRIC = "Lyric";

    /**
     * The default bus is process-wide, so any registered subscriber receives the refresh and
     * snackbar events posted here.
     */
    private final EventBus mEventBus = EventBus.getDefault();

    @Override
    public void fetch() {
        findAll(CLASS_LYRIC, new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> pObjects, ParseException e) {
                // On failure the stored rows stay as they were and no refresh is posted.
                if (e != null) {
                    Timber.e(e, "fetch lyrics");
                    return;
                }
                // Clearing first makes the table an exact copy of the server list, so a row
                // removed on Parse disappears here too.
                SugarRecord.deleteAll(Lyric.class);
                for (ParseObject object : pObjects) {
                    Lyric lyric = new Lyric(object.getString("title"), object.getString("content"));
                    // Kept so that update and delete can address this object with
                    // createWithoutData.
                    lyric.setObjectId(object.getObjectId());
                    SugarRecord.save(lyric);
                }
                mEventBus.post(new RefreshEvent<>(Lyric.class));
            }
        });
    }

    @Override
    public void create(final Lyric pLyric) {
        // A new object has no objectId until it is saved; save copies the assigned id back.
        save(new ParseObject(CLASS_LYRIC), pLyric);
    }

    @Override
    public void update(final Lyric pLyric) {
        // Only title and content are put on this reference, which uses the id the Lyric already
        // holds.
        save(ParseObject.createWithoutData(CLASS_LYRIC, pLyric.getObjectId()), pLyric);
    }

    @Override
    public void delete(final Lyric pLyric) {
        ParseObject.createWithoutData(CLASS_LYRIC, pLyric.getObjectId())
                .deleteInBackground(new DeleteCallback() {
                    @Override
                    public void done(ParseException e) {
                        if (e != null) {
                            onError(e);
                            return;
                        }
                        // The local row goes only after Parse confirms, so a failed delete leaves
                        // both sides unchanged.
                        SugarRecord.delete(pLyric);
                        MainActivity.changes_detected = true;
                        mEventBus.post(new RefreshEvent<>(Lyric.class));
                    }
                });
    }

    private void save(final ParseObject pObject, final Lyric pLyric) {
        pObject.put("title", pLyric.getmTitle());
        pObject.put("content", pLyric.getmContent());
        pObject.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                if (e != null) {
                    onError(e);
                    return;
                }
                // For create this is the new server id; for update it is the same id again.
                pLyric.setObjectId(pObject.getObjectId());
                SugarRecord.save(pLyric);
                MainActivity.changes_detected = true;
                mEventBus.post(new RefreshEvent<>(Lyric.class));
            }
        });
    }

    private void onError(ParseException e) {
        Timber.e(e, "onError");
        mEventBus.post(new SnackbarToShowEvent(e.getMessage()));
    }
}
