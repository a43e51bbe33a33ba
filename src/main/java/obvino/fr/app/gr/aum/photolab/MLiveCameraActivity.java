/*
 * Drives the camera through CameraManager along the surface lifecycle, opening it when the preview
 * surface is created and releasing it when the surface is destroyed. A filter tap decodes the
 * overlay, a capture tap asks for a picture, and onPicture composes, writes and displays it before
 * enabling sharing.
 */
package obvino.fr.app.gr.aum.photolab;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.photolab.Filtre;
import obvino.fr.app.gr.aum.composants.photolab.FiltreAdapter;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

import timber.log.Timber;

/**
 * Live camera of the photolab: the camera preview with the chosen filter laid over it, the stored
 * filters in a grid beside it. A picture is taken with the filter stretched over it, kept as a
 * JPEG file, shown small and offered for sharing. MainActivity finishes when it opens this screen,
 * so back starts it again on home.
 */
public class MLiveCameraActivity extends Activity implements SurfaceHolder.Callback, CameraManager.PictureListener {

    /**
     * Injected in the constructor, before onCreate reads the app colour from it.
     */
    @Inject
    ParseConfig mParseConfig;

    @BindView(R.id.photolab_live_camera_sv)
    SurfaceView mSurfaceView;
    @BindView(R.id.photolab_live_camera_iv_filter)
    ImageView mIvFilter;
    @BindView(R.id.photolab_live_camera_gv)
    GridView mGridView;
    @BindView(R.id.photolab_live_camera_iv)
    ImageView mIvPhoto;
    @BindView(R.id.photolab_live_camera_btn_capture)
    ImageButton mBtnCapture;
    @BindView(R.id.photolab_live_camera_btn_share)
    ImageButton mBtnShare;

    CameraManager mCameraManager = new CameraManager();
    private FiltreAdapter mFiltreAdapter;
    /**
     * Null while no filter is chosen: the picture is then taken as it is.
     */
    private Bitmap mFilter;
    /**
     * Set only once a picture has been written in full.
     */
    private File mPictureFile;

    public MLiveCameraActivity() {
        // Field injection needs no context, so it can run here before onCreate.
        InjectorHelper.getGlobalComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photolab_live_camera);
        ButterKnife.bind(this);
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on anything it cannot parse.
        mBtnCapture.setBackgroundColor(Color.parseColor(mParseConfig.getmCouleurApp()));
        mBtnShare.setBackgroundColor(Color.parseColor(mParseConfig.getmCouleurApp()));
        mFiltreAdapter = new FiltreAdapter(this, R.layout.photolab_filter_adapter);
        mGridView.setAdapter(mFiltreAdapter);
        mSurfaceView.getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // When Camera.open itself fails, CameraManager posts a toast and holds no camera, so
        // capture taps then do nothing.
        mCameraManager.open(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * The surface goes when the screen is no longer visible, and the camera with it.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mCameraManager.release();
    }

    @OnItemClick(R.id.photolab_live_camera_gv)
    public void onFiltreClick(int position) {
        // decodeFile returns null for a missing or undecodable file; mFilter then becomes null,
        // the overlay is cleared and pictures are taken without a filter.
        mFilter = BitmapFactory.decodeFile(((Filtre) mFiltreAdapter.getItem(position)).getLocalPath());
        mIvFilter.setImageBitmap(mFilter);
    }

    @OnClick(R.id.photolab_live_camera_btn_capture)
    public void onClickCapture() {
        mCameraManager.takePicture(this);
    }

    @Override
    public void onPicture(Bitmap pPicture) {
        // Decoded bitmaps are immutable and a Canvas needs a mutable one, so the picture is copied
        // first.
        Bitmap result = pPicture.copy(Bitmap.Config.ARGB_8888, true);
        if (mFilter != null) {
            // A null source rect takes the whole filter and the destination is the whole picture,
            // so a 500×500 filter on a 1920×1080 picture is stretched to 1920×1080, aspect ratio
            // not kept.
            new Canvas(result).drawBitmap(mFilter, null, new Rect(0, 0, result.getWidth(), result.getHeight()), null);
        }
        // The same path every time, so each new picture replaces the previous file.
        File file = new File(new File(getCacheDir(), "photolab"), "photolab.jpg");
        file.getParentFile().mkdirs();
        try (FileOutputStream output = new FileOutputStream(file)) {
            result.compress(Bitmap.CompressFormat.JPEG, 90, output);
        } catch (IOException e) {
            Timber.e(e, "onPicture");
            // Returning here leaves mPictureFile and the share button as they were.
            return;
        }
        mPictureFile = file;
        mIvPhoto.setImageBitmap(result);
        mBtnShare.setVisibility(View.VISIBLE);
    }

    /**
     * The share button shows once a picture is kept.
     */
    @OnClick(R.id.photolab_live_camera_btn_share)
    public void onClickShare() {
        // The authority must match a FileProvider declared for the app that covers this cache
        // path, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, "obvino.fr.app.gr.aum.photolab", mPictureFile);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the app picked in the chooser read the content uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Share"));
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("NAVIGATION_TO", "HOME");
        startActivity(intent);
        // Finishing removes this screen from the stack, so back from home does not return here.
        finish();
    }
}
