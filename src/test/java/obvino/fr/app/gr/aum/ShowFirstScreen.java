/*
 * Follows the app from its launcher activity through each activity it starts, then reports on the
 * last one. settle drives the main looper and the clock until the current activity starts another,
 * and returns that intent. The loop builds the named activity from it and settles again, so the
 * chain ends at the first activity that starts nothing within ten seconds. That last window is
 * printed as text through printTexts and drawn into a PNG.
 */
package obvino.fr.app.gr.aum;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import obvino.fr.app.gr.aum.composants.splashscreen.view.SplashActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (not part of the test run): starts the app at its launcher, lets it
 * run until its first screen settles, prints the texts of that screen's visible views and saves a
 * screenshot as target/first-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowFirstScreen extends AppTestCase {

    @Test
    public void show() throws Exception {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = settle(activity);
        while (next != null) {
            // The started intent names its target by class name. Loading that class lets
            // Robolectric build and set up the next activity with the same intent and extras.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
            next = settle(activity);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(root);

        // The native graphics mode draws real pixels, so rendering the decor view onto this canvas
        // gives an actual screenshot of the window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must exist for the
        // stream to open.
        File file = new File("target/first-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + file.getAbsolutePath());
    }

    /** Runs the main looper and the clock, giving background work up to ten seconds, until the activity starts another. */
    private Intent settle(Activity activity) throws InterruptedException {
        // 100 rounds of 100 ms of clock plus 100 ms of real sleep give about ten seconds.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // idleFor only moves the emulated clock; the real sleep gives background threads, such
            // as network calls, time to progress.
            Thread.sleep(100);
        }
        return null;
    }

    private void printTexts(View view) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (!(view instanceof ViewGroup) && view.getId() != View.NO_ID) {
            System.out.println(view.getClass().getSimpleName() + ": " + view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
