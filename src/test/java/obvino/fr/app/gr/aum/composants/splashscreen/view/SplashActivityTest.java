/*
 * Robolectric tests of the splash screen's two starts. With no active network it hands off at once
 * to MainActivity on the initial page, whose centre button leads to login. Online, it stores the
 * server's colour, a downloaded background image and the feature rows. The online test changes the
 * ConfigApp row on the backend and puts the colour back in finally, because other tests compare
 * against the server's colour.
 */
package obvino.fr.app.gr.aum.composants.splashscreen.view;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.orm.SugarRecord;

import java.io.File;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import obvino.fr.app.gr.aum.AppTestCase;
import obvino.fr.app.gr.aum.Backend;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.initialpage.FragmentInitialPage;
import obvino.fr.app.gr.aum.composants.login.ui.FragmentLogin;
import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.core.features.Feature;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends AppTestCase {

    /** Offline, the splash opens the initial page at once; its centre button leads to login. */
    @Test
    public void startReachesTheInitialPageAndItsButtonOpensLogin() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network is what makes this start offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash must already have started MainActivity on INITIAL_PAGE and finished itself;
        // that same intent is then used to build MainActivity.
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
        // The click only queues the fragment transaction; executing pending transactions makes
        // FragmentLogin the current fragment.
        main.getFragmentManager().executePendingTransactions();
        assertTrue(main.getFragmentManager().findFragmentById(R.id.fragment_container) instanceof FragmentLogin);
    }

    /** Online, the splash refreshes the client config, its background and the features from the server. */
    @Test
    public void onlineStartTakesTheServersConfigAndFeatures() throws Exception {
        JSONObject configApp = Backend.find("ConfigApp", null).getJSONObject(0);
        String colour = configApp.getString("couleurApp");
        // The server colour is set to a value no stored row has, so finding it locally proves it
        // came from the server.
        Backend.update("ConfigApp", configApp.getString("objectId"), "{\"couleurApp\":\"#123456\"}");
        try {
            final ParseConfig config = UtilJson.getStoredRow(ParseConfig.class);
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

            // All three must hold together: the new colour, a background path that is not empty,
            // and as many Feature rows as the backend holds.
            Backend.waitFor(() -> "#123456".equals(config.getmCouleurApp())
                    && !config.getmLocalPathImageBackground().isEmpty()
                    && SugarRecord.count(Feature.class) == Backend.find("Feature", null).length());
            // Read again from the database rather than the in-memory row, to check that the colour
            // was saved.
            assertEquals("#123456", SugarRecord.find(ParseConfig.class, null).get(0).getmCouleurApp());
            assertTrue(new File(config.getmLocalPathImageBackground()).isFile());
            assertEquals("INITIAL_PAGE", shadowOf(splash).getNextStartedActivity().getStringExtra("NAVIGATION_TO"));
        } finally {
            // Restored even if an assertion fails, so later tests see the original colour.
            Backend.update("ConfigApp", configApp.getString("objectId"), "{\"couleurApp\":\"" + colour + "\"}");
        }
    }
}
