package obvino.fr.app.gr.aum.composants.splashscreen.view;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import obvino.fr.app.gr.aum.AppTestCase;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.initialpage.FragmentInitialPage;
import obvino.fr.app.gr.aum.composants.login.ui.FragmentLogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends AppTestCase {

    /** Offline, the splash opens the initial page at once; its centre button leads to login. */
    @Test
    public void startReachesTheInitialPageAndItsButtonOpensLogin() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("INITIAL_PAGE", next.getStringExtra("NAVIGATION_TO"));
        assertTrue(splash.isFinishing());

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = controller.get();
        Fragment shown = main.getFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(shown instanceof FragmentInitialPage);

        View button = shown.getView().findViewById(R.id.initial_page_btn_center);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        main.getFragmentManager().executePendingTransactions();
        assertTrue(main.getFragmentManager().findFragmentById(R.id.fragment_container) instanceof FragmentLogin);
    }
}
