/*
 * Robolectric tests of the photolab, run with native graphics so that bitmaps hold real pixels.
 * They cover the permission chain from home's PHOTOLAB feature, the live camera screen with
 * filters fetched from the server, the shortcut made in settings, and FragmentNewPhotolab, which
 * merges a filter into a gallery photo. Helpers start home, answer permission requests as the
 * system would, pick the last started activity out of the intents MainActivity queued, and give
 * the camera screen its surface so its camera previews. Server filters are saved through Parse
 * before the splash runs and are deleted in finally; the splash must have stored them before the
 * camera screen lists them.
 */
package obvino.fr.app.gr.aum.photolab;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.orm.SugarRecord;
import com.parse.ParseFile;
import com.parse.ParseObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder;
import org.robolectric.shadows.ShadowToast;

import obvino.fr.app.gr.aum.AppTestCase;
import obvino.fr.app.gr.aum.Backend;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.FragmentNewPhotolab;
import obvino.fr.app.gr.aum.composants.divers.FragmentDivers;
import obvino.fr.app.gr.aum.composants.home.AFragmentHome;
import obvino.fr.app.gr.aum.composants.home.navigator.NavigatorHome;
import obvino.fr.app.gr.aum.composants.photolab.Filtre;
import obvino.fr.app.gr.aum.composants.splashscreen.view.SplashActivity;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static obvino.fr.app.gr.aum.common.MainActivity.PERMISSION_CODE_CAMERA;
import static obvino.fr.app.gr.aum.common.MainActivity.PERMISSION_CODE_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native mode makes bitmap pixels, compression and decoding real, which the colour and size checks
 * rely on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotolabTest extends AppTestCase {

    /** Home's photolab asks for the camera, then for storage; only both granted open the camera screen. */
    @Test
    public void photolabFromHomeOpensTheCameraOnlyOnceBothPermissionsAreGranted() {
        MainActivity main = photolabFromHome();
        // Opening photolab first asks for the camera only.
        assertArrayEquals(new String[]{CAMERA}, shadowOf(main).getLastRequestedPermission().requestedPermissions);
        // A denial, then an empty result, which the platform sends when a request is interrupted;
        // neither may end the flow, since a later grant still moves on.
        answer(main, PERMISSION_CODE_CAMERA, CAMERA, PERMISSION_DENIED);
        main.onRequestPermissionsResult(PERMISSION_CODE_CAMERA, new String[0], new int[0]);
        answer(main, PERMISSION_CODE_CAMERA, CAMERA, PERMISSION_GRANTED);
        // Storage is asked for only once the camera is granted.
        assertArrayEquals(new String[]{READ_EXTERNAL_STORAGE}, shadowOf(main).getLastRequestedPermission().requestedPermissions);
        answer(main, PERMISSION_CODE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, PERMISSION_DENIED);
        // With storage denied, nothing starts and home stays open.
        assertNull(started(main));
        assertFalse(main.isFinishing());

        answer(main, PERMISSION_CODE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, PERMISSION_GRANTED);
        // With both granted, the live camera starts and home finishes.
        assertEquals(MLiveCameraActivity.class.getName(), started(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    /**
     * The filters come from the server at the start, the seeded ones besides these; the chosen one is stretched over the picture
     * that is shared. The shadow camera's picture is empty, which only shows a toast; a device's
     * JPEG reaches the same callback.
     */
    @Test
    public void aFilterFromTheServerLiesOverThePictureThatIsShared() throws Exception {
        // Two one-row filters: one transparent on the left and red on the right, one all green.
        // They are saved before the splash so that its fetch includes them.
        ParseObject redRight = saveFiltre(Color.TRANSPARENT, Color.RED), green = saveFiltre(Color.GREEN, Color.GREEN);
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            int onServer = Backend.find("Filtre", null).length();
            // The wait ends once the splash has finished, has stored exactly as many Filtre rows
            // as the server holds, and both new filters are among them.
            Backend.waitFor(() -> splash.isFinishing() && SugarRecord.count(Filtre.class) == onServer
                    && position(redRight) >= 0 && position(green) >= 0);
            // Both permissions are granted beforehand, so one camera answer is enough for home to
            // start the live camera.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA, READ_EXTERNAL_STORAGE);
            MainActivity main = photolabFromHome();
            answer(main, PERMISSION_CODE_CAMERA, CAMERA, PERMISSION_GRANTED);
            MLiveCameraActivity activity = Robolectric.buildActivity(MLiveCameraActivity.class, started(main)).setup().get();
            Camera camera = createSurface(activity);

            GridView grid = (GridView) activity.findViewById(R.id.photolab_live_camera_gv);
            // The grid lists every stored filter, the seeded ones as well as these two.
            assertEquals(SugarRecord.count(Filtre.class), grid.getAdapter().getCount());
            // A filter is picked by its index among the stored rows, which position reads in the
            // order the grid lists them.
            grid.performItemClick(null, position(redRight), 0);
            assertNotNull(((ImageView) activity.findViewById(R.id.photolab_live_camera_iv_filter)).getDrawable());
            click(activity.findViewById(R.id.photolab_live_camera_btn_capture));
            // The shadow camera's picture is empty, so capturing only shows a toast, leaves share
            // hidden and keeps the preview running.
            assertEquals("No picture taken", ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, activity.findViewById(R.id.photolab_live_camera_btn_share).getVisibility());
            assertTrue(shadowOf(camera).isPreviewing());

            // The callback gets a real 40 x 20 blue JPEG, as a device camera would deliver it.
            activity.mCameraManager.onPictureTaken(bluePicture(), camera);
            click(activity.findViewById(R.id.photolab_live_camera_btn_share));
            Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            // The shared image is read back through the content resolver from the stream URI.
            Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
            Bitmap shared = BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(uri));
            // In the 40-pixel-wide picture, x = 8 falls under the filter's transparent left half,
            // so blue shows; x = 32 falls under its red right half. The bounds allow for JPEG and
            // scaling blur.
            assertTrue(Color.blue(shared.getPixel(8, 10)) > 200 && Color.red(shared.getPixel(8, 10)) < 60);
            assertTrue(Color.red(shared.getPixel(32, 10)) > 200 && Color.blue(shared.getPixel(32, 10)) < 60);

            activity.onBackPressed();
            // Back starts home's MainActivity and finishes the camera screen.
            assertEquals("HOME", shadowOf(activity).getNextStartedActivity().getStringExtra("NAVIGATION_TO"));
            assertTrue(activity.isFinishing());
        } finally {
            // Deleted even if an assertion fails, so the server keeps only its own filters.
            redRight.delete();
            green.delete();
        }
    }

    /** The shortcut confirmed in settings' miscellaneous opens the live camera; the camera goes with the surface. */
    @Test
    public void theShortcutMadeInSettingsOpensTheCamera() {
        // Granted beforehand, so the camera screen the shortcut opens can open its camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA, READ_EXTERNAL_STORAGE);
        MainActivity main = home();
        FragmentDivers divers = new FragmentDivers();
        main.navigateToFragment(divers);
        // Idling lets the fragment transaction run, so the settings view exists before its button
        // is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        click(divers.getView().findViewById(R.id.settings_btn_shortcut_photolab));
        // The shortcut button asks for confirmation; only the positive button sends the launcher's
        // install-shortcut broadcast.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        // The intent held in the first such broadcast starts the camera screen, as the launcher
        // would.
        Intent shortcut = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> "com.android.launcher.action.INSTALL_SHORTCUT".equals(i.getAction())).findFirst().get()
                .getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);

        MLiveCameraActivity activity = Robolectric.buildActivity(MLiveCameraActivity.class, shortcut).setup().get();
        Camera camera = createSurface(activity);
        // Losing the surface must release the camera; the capture click that follows, on a
        // released camera, must not throw.
        activity.surfaceDestroyed(null);
        assertTrue(shadowOf(camera).isReleased());
        click(activity.findViewById(R.id.photolab_live_camera_btn_capture));
    }

    /**
     * The deprecated photolab: a filter from the grid is laid over the gallery photo, moved, and
     * merged into it where and as large as it lies over the photo. Merging without a filter does
     * nothing; a filter may come before the photo; back first closes the grid, then lets go of the
     * photo and the filters.
     */
    @Test
    public void aFilterLaidOverTheGalleryPhotoAndMovedIsMergedIntoIt() throws Exception {
        // Two stored filters, green first and then red, each a single-colour 100 x 60 PNG written
        // to a local file that the grid loads.
        for (int colour : new int[]{Color.GREEN, Color.RED}) {
            int[] pixels = new int[100 * 60];
            Arrays.fill(pixels, colour);
            File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "filtre" + colour);
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(pixels, 100, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Filtre filtre = new Filtre();
            filtre.setLocalPath(file.getAbsolutePath());
            SugarRecord.save(filtre);
        }
        MainActivity main = home();
        main.navigateToFragment(new FragmentNewPhotolab());
        shadowOf(Looper.getMainLooper()).idle();
        // The shown fragment is reached through its static instance field.
        FragmentNewPhotolab fragment = FragmentNewPhotolab.instance;
        View view = fragment.getView();
        ImageView photo = (ImageView) view.findViewById(R.id.iv_photo_library);
        ViewGroup layout = (ViewGroup) view.findViewById(R.id.rl_new_photolab);
        // Child count before any overlay is added, used later to check that overlays are added and
        // removed.
        int children = layout.getChildCount();

        // Twice the view's size: a view pixel is two photo pixels.
        Bitmap gallery = Bitmap.createBitmap(photo.getWidth() * 2, photo.getHeight() * 2, Bitmap.Config.ARGB_8888);
        gallery.eraseColor(Color.BLUE);
        // The chosen gallery bitmap appears only after the choose-photo button, and as the same
        // object.
        fragment.onPhotoGalleryChosen(gallery);
        click(view.findViewById(R.id.fab_choose_photo));
        assertSame(gallery, bitmap(photo));

        click(view.findViewById(R.id.fab_choose_filter));
        GridView grid = (GridView) view.findViewById(R.id.gridview);
        // Both stored filters are listed; choosing position 1, the red one, hides the grid.
        assertEquals(2, grid.getAdapter().getCount());
        grid.performItemClick(null, 1, 1);
        assertEquals(View.GONE, grid.getVisibility());
        // The chosen filter's overlay is added as the next child of the layout.
        View overlay = layout.getChildAt(children);
        // A drag from (0, 0) to (50, 30) in view pixels moves the overlay.
        overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 50, 30, 0));
        // Choosing the photo again merges the overlay into the photo.
        click(view.findViewById(R.id.fab_choose_photo));
        // Moved by (50, 30) view pixels, the 100 x 60 filter covers (100, 60) to (300, 180) of the photo.
        Bitmap merged = bitmap(photo);
        // The points (120, 90) and (290, 170) fall inside the red area; (90, 90) lies left of it
        // and (120, 190) below it, so both stay blue.
        assertEquals(Color.RED, merged.getPixel(120, 90));
        assertEquals(Color.RED, merged.getPixel(290, 170));
        assertEquals(Color.BLUE, merged.getPixel(90, 90));
        assertEquals(Color.BLUE, merged.getPixel(120, 190));
        // After merging, the overlay is removed from the layout.
        assertEquals(children, layout.getChildCount());

        click(view.findViewById(R.id.fab_restart));
        // Restart drops the photo from the view.
        assertNull(bitmap(photo));
        click(view.findViewById(R.id.fab_choose_filter));
        grid.performItemClick(null, 0, 0);
        // A filter chosen before any photo is still laid on as an overlay.
        assertEquals(children + 1, layout.getChildCount());
        fragment.onPhotoGalleryChosen(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        click(view.findViewById(R.id.fab_choose_filter));
        // The first back only closes the grid and starts nothing.
        main.onBackPressed();
        assertEquals(View.GONE, grid.getVisibility());
        assertNull(shadowOf(main).getNextStartedActivity());
        // The second back restarts MainActivity on Photolab, after clearing the photo and removing
        // the overlay.
        main.onBackPressed();
        assertEquals("Photolab", shadowOf(main).getNextStartedActivity().getStringExtra("NAVIGATION_TO"));
        assertNull(bitmap(photo));
        assertEquals(children, layout.getChildCount());
    }

    private static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("NAVIGATION_TO", "HOME")).setup().get();
    }

    private static MainActivity photolabFromHome() {
        MainActivity main = home();
        new NavigatorHome((AFragmentHome) main.getFragmentManager().findFragmentById(R.id.fragment_container)).navigate("PHOTOLAB");
        return main;
    }

    /** The system's answer to a permission request; a grant holds from then on. */
    private static void answer(MainActivity main, int code, String permission, int result) {
        // The grant is recorded on the application before the result is delivered, so the
        // activity's own permission checks already see it.
        if (result == PERMISSION_GRANTED) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        }
        main.onRequestPermissionsResult(code, new String[]{permission}, new int[]{result});
    }

    /** The screen started last, past the system's permission requests; null if none. */
    private static Intent started(MainActivity main) {
        Intent started = null;
        // Drains the queue of started intents: those without a component, such as permission
        // requests, are skipped, and the last one that names a component is kept.
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            started = next.getComponent() != null ? next : started;
        }
        return started;
    }

    /** The device gives the screen its surface; the camera then previews on it. */
    private static Camera createSurface(MLiveCameraActivity activity) {
        FakeSurfaceHolder holder = shadowOf((SurfaceView) activity.findViewById(R.id.photolab_live_camera_sv)).getFakeSurfaceHolder();
        // Every callback registered on the fake holder is told the surface exists, as the device
        // would do.
        holder.getCallbacks().forEach(callback -> callback.surfaceCreated(holder));
        // The camera the manager opened when the surface was created.
        Camera camera = activity.mCameraManager.mCamera;
        assertTrue(shadowOf(camera).isPreviewing());
        assertSame(holder, shadowOf(camera).getPreviewDisplay());
        return camera;
    }

    private static Bitmap bitmap(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static void click(View view) {
        view.performClick();
        // Idling runs the work the click posted before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A filter two pixels wide, left and right, stored on the server with its image file. */
    private static ParseObject saveFiltre(int left, int right) throws Exception {
        // One row of two pixels, left then right.
        Bitmap bitmap = Bitmap.createBitmap(new int[]{left, right}, 2, 1, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        ParseObject filtre = new ParseObject("Filtre");
        filtre.put("image", new ParseFile("filtre.png", png.toByteArray()));
        // Parse's save blocks until the backend has stored the object and its file.
        filtre.save();
        return filtre;
    }

    /** Position of the server's filter among the stored ones, as the grid lists them; -1 if absent. */
    private static int position(ParseObject filtre) {
        // A server filter is expected to be stored at filesDir/filtre_ plus its objectId; that
        // path identifies it among the stored rows.
        String path = new File(RuntimeEnvironment.getApplication().getFilesDir(), "filtre_" + filtre.getObjectId()).getAbsolutePath();
        List<Filtre> stored = SugarRecord.find(Filtre.class, null);
        for (int i = 0; i < stored.size(); i++) {
            if (path.equals(stored.get(i).getLocalPath())) {
                return i;
            }
        }
        return -1;
    }

    /** A blue JPEG picture of 40 x 20 pixels, as a camera gives it. */
    private static byte[] bluePicture() {
        Bitmap picture = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // JPEG is lossy even at quality 95, so the colour checks on the shared picture use bounds
        // and not exact values.
        picture.compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
        return jpeg.toByteArray();
    }
}
