/*
 * Syncs the photolab filters from the Parse class Filtre into local storage. fetch queries the
 * rows, clears the local Filtre table, then downloads each row's image in the background.
 * saveFiltre writes the bytes to a file in internal storage and saves a Filtre row pointing at
 * that file. A shared countdown of pending rows decides who posts the single RefreshEvent for
 * Filtre: the last download to finish, or the query callback itself when no download is pending.
 */
package obvino.fr.app.gr.aum.composants.photolab;

import com.orm.SugarRecord;
import com.parse.FindCallback;
import com.parse.GetDataCallback;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.core.AParseApi;
import obvino.fr.app.gr.aum.core.events.RefreshEvent;
import obvino.fr.app.gr.aum.di.app.MyApplication;

import timber.log.Timber;

/**
 * Photolab filters, from the Parse class "Filtre": each row holds its image as the file "image".
 */
public class FiltrePhotolabApi extends AParseApi {

    private final EventBus mEventBus = EventBus.getDefault();

    /**
     * Replaces the stored filters: each image is downloaded to internal storage and stored as a
     * Filtre row. A RefreshEvent for Filtre follows the last download.
     */
    public void fetch() {
        findAll("Filtre", new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> pObjects, ParseException e) {
                // On a query error the stored filters stay as they were and no refresh is posted.
                if (e != null) {
                    Timber.e(e, "fetch filtres");
                    return;
                }
                // The old rows are deleted before any download starts. Until the downloads finish,
                // the table holds only the filters saved so far.
                SugarRecord.deleteAll(Filtre.class);
                // A one-element array so the anonymous callbacks can decrement the count. It
                // starts at the row count, and each row takes one off, whether skipped or
                // downloaded. Example: 3 rows, one without an image. The count drops to 2 in the
                // loop, and the second download to finish brings it to 0 and posts the refresh.
                final int[] remaining = {pObjects.size()};
                for (ParseObject object : pObjects) {
                    ParseFile image = object.getParseFile("image");
                    if (image == null) {
                        remaining[0]--;
                        continue;
                    }
                    // The file is named after the Parse object id, so a later fetch of the same
                    // row writes over the same file.
                    final File file = new File(MyApplication.sContext.getFilesDir(),
                            "filtre_" + object.getObjectId());
                    image.getDataInBackground(new GetDataCallback() {
                        @Override
                        public void done(byte[] pData, ParseException e) {
                            // A failed download saves no row but still counts down, so the refresh
                            // is posted even when some images fail.
                            if (e == null) {
                                saveFiltre(file, pData);
                            } else {
                                Timber.e(e, "fetch filtre image");
                            }
                            remaining[0]--;
                            if (remaining[0] == 0) {
                                mEventBus.post(new RefreshEvent<>(Filtre.class));
                            }
                        }
                    });
                }
                // Covers an empty result, or rows that all lack an image. In those cases no
                // download callback is pending to post the refresh.
                if (remaining[0] == 0) {
                    mEventBus.post(new RefreshEvent<>(Filtre.class));
                }
            }
        });
    }

    /**
     * Writes the whole byte array, then saves a row holding the file's absolute path. If the write
     * throws an IOException, no row is saved for that file.
     */
    private void saveFiltre(File pFile, byte[] pData) {
        try {
            FileOutputStream output = new FileOutputStream(pFile);
            output.write(pData);
            output.close();
            Filtre filtre = new Filtre();
            filtre.setLocalPath(pFile.getAbsolutePath());
            SugarRecord.save(filtre);
        } catch (IOException e) {
            Timber.e(e, "saveFiltre");
        }
    }
}
