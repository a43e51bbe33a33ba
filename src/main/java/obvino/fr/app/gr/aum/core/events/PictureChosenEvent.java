package obvino.fr.app.gr.aum.core.events;

import android.net.Uri;

/**
 * A picture picked in the gallery, with the request code passed to MainActivity.requestGallery.
 */
public class PictureChosenEvent {

    private final Uri mUri;
    private final int mRequestCode;

    public PictureChosenEvent(Uri pUri, int pRequestCode) {
        mUri = pUri;
        mRequestCode = pRequestCode;
    }

    public Uri getUri() {
        return mUri;
    }

    public int getRequestCode() {
        return mRequestCode;
    }
}
