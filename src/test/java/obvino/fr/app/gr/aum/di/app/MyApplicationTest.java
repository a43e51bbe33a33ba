package obvino.fr.app.gr.aum.di.app;

import com.onesignal.OneSignal;
import com.orm.SugarRecord;
import com.parse.ParseUser;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import obvino.fr.app.gr.aum.AppTestCase;
import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

import static org.junit.Assert.assertEquals;

public class MyApplicationTest extends AppTestCase {

    /** At start the push tags follow the logged-in user: manager and plan for a manager, premium state for a fan. */
    @Test
    public void pushTagsFollowTheUserLoggedInAtStart() throws Exception {
        ParseUser.logIn("manager@aum.test", "managerpass");
        ParseConfig config = UtilJson.getStoredRow(ParseConfig.class);
        config.setmProManager(true);
        SugarRecord.save(config);
        restart();
        assertEquals(tags("manager", "true", "isPro", "true"), OneSignal.getTags());

        ParseUser.logIn("fan@aum.test", "fanpass");
        restart();
        assertEquals(tags("manager", "false", "isPremium", "false"), OneSignal.getTags());
    }

    /** Starts the application again; Parse then reads the user it kept on disk. */
    private void restart() throws Exception {
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        application.mEventBus.unregister(application);
        dropParseAndEventBus();
        application.onCreate();
    }

    private static Map<String, String> tags(String... pairs) {
        Map<String, String> tags = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            tags.put(pairs[i], pairs[i + 1]);
        }
        return tags;
    }
}
