package obvino.fr.app.gr.aum;

import android.app.Fragment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.parse.Parse;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import obvino.fr.app.gr.aum.common.MainActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric keeps static state between tests while each test gets a new application, whose
 * onCreate initialises Parse and registers on the default EventBus. Both are dropped after each
 * test, so that the next application starts them again as on a device.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    @After
    public void dropParseAndEventBus() throws Exception {
        Field eventuallyQueue = Parse.class.getDeclaredField("eventuallyQueue");
        eventuallyQueue.setAccessible(true);
        eventuallyQueue.set(null, null);
        Class<?> corePlugins = Class.forName("com.parse.ParseCorePlugins");
        invoke(corePlugins, invoke(corePlugins, null, "getInstance"), "reset");
        invoke(Class.forName("com.parse.ParsePlugins"), null, "reset");

        Field defaultInstance = EventBus.class.getDeclaredField("defaultInstance");
        defaultInstance.setAccessible(true);
        defaultInstance.set(null, null);
    }

    /**
     * The snackbar queue and ButterKnife's click debouncing are static too, and wait for messages of
     * a main looper that the next test no longer runs.
     */
    @After
    public void dropSnackbarsAndClickDebouncing() throws Exception {
        Field snackbars = Class.forName("android.support.design.widget.SnackbarManager").getDeclaredField("sSnackbarManager");
        snackbars.setAccessible(true);
        snackbars.set(null, null);
        Field clicks = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
    }

    /**
     * Picasso's singleton keeps the first application and delivers its images in batches timed by a
     * clock that each test starts again: a batch pending at a test's end may come only after the next
     * test's clock has passed that time. Each application gets its own, as a new process would.
     */
    @After
    public void dropPicasso() throws Exception {
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        Picasso picasso = (Picasso) singleton.get(null);
        singleton.set(null, null);
        if (picasso != null) {
            picasso.shutdown();
        }
    }

    private static Object invoke(Class<?> type, Object target, String name) throws Exception {
        Method method = type.getDeclaredMethod(name);
        method.setAccessible(true);
        return method.invoke(target);
    }

    /** True when a text view under view (a screen's label, a snackbar) shows text. */
    protected static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The screen that MainActivity shows, once its pending navigation and main-looper work are done. */
    protected static Fragment shown(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        main.getFragmentManager().executePendingTransactions();
        return main.getFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
