package obvino.fr.app.gr.aum.photolab;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

import timber.log.Timber;

/**
 * Camera screen: the button takes a picture with the device camera app and the picture is shown
 * above it. MainActivity finishes when it opens this screen, so back starts it again on home.
 */
public class MLiveCameraActivity extends Activity {

    private static final int REQUEST_CAPTURE = 1;

    @Inject
    ParseConfig mParseConfig;

    @BindView(R.id.photolab_live_camera_iv)
    ImageView mIvPhoto;
    @BindView(R.id.photolab_live_camera_btn_capture)
    ImageButton mBtnCapture;

    public MLiveCameraActivity() {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photolab_live_camera);
        ButterKnife.bind(this);
        mBtnCapture.setBackgroundColor(Color.parseColor(mParseConfig.getmCouleurApp()));
    }

    @OnClick(R.id.photolab_live_camera_btn_capture)
    public void onClickCapture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_CAPTURE);
        } else {
            Timber.w("onClickCapture: no camera app");
        }
    }

    /**
     * The camera app returns a thumbnail in the "data" extra.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAPTURE && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            mIvPhoto.setImageBitmap((Bitmap) data.getExtras().get("data"));
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("NAVIGATION_TO", "HOME");
        startActivity(intent);
        finish();
    }
}
