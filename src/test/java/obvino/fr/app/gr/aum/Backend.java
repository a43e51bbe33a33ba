package obvino.fr.app.gr.aum;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test access to the backend stand-in (stubs/start-backend.sh) through its REST API with the
 * master key, and a wait that runs the app's main looper while background work goes on.
 */
public final class Backend {

    private static final String PARSE = "http://127.0.0.1:1337/parse/";

    private Backend() {
    }

    public static JSONArray find(String className, String where) throws Exception {
        String query = where == null ? "" : "?where=" + URLEncoder.encode(where, "UTF-8");
        return new JSONObject(call("GET", "classes/" + className + query, null)).getJSONArray("results");
    }

    public static void update(String className, String objectId, String json) throws Exception {
        call("PUT", "classes/" + className + "/" + objectId, json);
    }

    public static String call(String method, String path, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(PARSE + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("X-Parse-Application-Id", "aumApp");
        connection.setRequestProperty("X-Parse-Master-Key", "aumMasterKey");
        if (json != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            body.write(buffer, 0, n);
        }
        return body.toString("UTF-8");
    }

    /**
     * Runs the main looper and the clock until the condition holds, for at most a minute: the
     * Parse SDK retries a failed connection after growing delays.
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 600; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (condition.call()) {
                return;
            }
            Thread.sleep(100);
        }
        assertTrue("condition not reached in time", condition.call());
    }
}
