package obvino.fr.app.gr.aum.photolab;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.core.events.ToastToShowEvent;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

import timber.log.Timber;

/**
 * The device camera of the photolab: held while the screen's surface exists, its preview drawn on
 * that surface, its pictures handed back as bitmaps. Failures are shown as toasts.
 */
public class CameraManager implements Camera.PictureCallback {

    public interface PictureListener {
        void onPicture(Bitmap pPicture);
    }

    @Inject
    EventBus mEventBus;

    /**
     * Null while the camera is not held.
     */
    Camera mCamera;
    private PictureListener mPictureListener;

    public CameraManager() {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    /**
     * Camera.open throws when the camera is in use or not allowed, and returns null on a device
     * without a back camera.
     */
    public void open(SurfaceHolder pHolder) {
        try {
            mCamera = Camera.open();
            mCamera.setPreviewDisplay(pHolder);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            Timber.e(e, "open");
            mEventBus.post(new ToastToShowEvent("Camera unavailable"));
        }
    }

    public void release() {
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
        }
    }

    public void takePicture(PictureListener pListener) {
        if (mCamera != null) {
            mPictureListener = pListener;
            mCamera.takePicture(null, null, this);
        }
    }

    /**
     * The JPEG picture. Taking it stops the preview, which starts again here.
     */
    @Override
    public void onPictureTaken(byte[] pData, Camera pCamera) {
        pCamera.startPreview();
        Bitmap picture = BitmapFactory.decodeByteArray(pData, 0, pData.length);
        if (picture == null) {
            mEventBus.post(new ToastToShowEvent("No picture taken"));
        } else {
            mPictureListener.onPicture(picture);
        }
    }
}
