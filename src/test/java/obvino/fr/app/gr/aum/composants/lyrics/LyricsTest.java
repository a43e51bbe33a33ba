/*
 * Robolectric tests of the lyrics screens: the fan's list and detail activities, and the manager's
 * list and editor opened inside MainActivity. Lyrics are created and deleted straight on the
 * server through the Backend helper, and each test that creates rows deletes them in finally. The
 * fan tests check sorting, the once-per-session fetch, pull to refresh, the shop link and the
 * offline placeholder. The manager tests flip the stored config's pro flag through logInManager
 * and check that the editor writes, updates and deletes both the server row and the local Lyric
 * rows, or refuses with a snackbar. Each click idles the main looper, since a click is blocked
 * until the one before it has run.
 */
package obvino.fr.app.gr.aum.composants.lyrics;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.orm.SugarRecord;
import com.parse.ParseUser;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import obvino.fr.app.gr.aum.AppTestCase;
import obvino.fr.app.gr.aum.Backend;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.lyrics.model.Lyric;
import obvino.fr.app.gr.aum.composants.lyrics.ui.detail.ActivityDetailLyric;
import obvino.fr.app.gr.aum.composants.lyrics.ui.list.ActivityListLyrics;
import obvino.fr.app.gr.aum.composants.manager.detail.view.FragmentManagerDetail;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentLyricsManagerList;
import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.core.features.Feature;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LyricsTest extends AppTestCase {

    /**
     * The web view the list's bottom-right button and the pro-version snackbar's action both open.
     */
    private static final String SHOP = "http://127.0.0.1:1337/json/shop.html";

    /** Each test is a new process for the list's once-per-process fetch. */
    @Before
    public void newProcess() {
        // The flag is static, so without this reset a test would see the fetch an earlier test
        // made.
        ActivityListLyrics.isAlreadyUpdatedLyricsForThisSession = false;
    }

    /**
     * Sorted by title, an empty one left out; a list that is left goes off the bus; a later opening
     * keeps them until a pull; a row opens its own lyric.
     */
    @Test
    public void listShowsTheServersLyricsAndARowOpensThatLyric() throws Exception {
        // A stored LYRICS feature; its name becomes the list's toolbar title, checked below.
        Feature feature = new Feature();
        feature.setmFeatureId("LYRICS");
        feature.setmName("Lyrics");
        SugarRecord.save(feature);
        // The second id is filled once the second lyric exists; finally deletes whatever the test
        // created.
        String[] ids = {create("", "untitled"), null};
        try {
            // The lyric with the empty title is left out, so the list shows one row fewer than the
            // server holds.
            int count = Backend.find("Lyric", null).length() - 1;
            ActivityController<ActivityListLyrics> first = openList();
            ListView firstView = first.get().findViewById(R.id.list_lyrics_lv);
            Backend.waitFor(() -> firstView.getAdapter() != null && firstView.getAdapter().getCount() == count);
            first.pause().stop().destroy();
            // The destroyed list must no longer be registered on the EventBus.
            assertFalse(EventBus.getDefault().isRegistered(first.get()));
            // Created after the first list has fetched, so only a refresh can bring it in.
            ids[1] = create("A new", "new lines");
            ActivityListLyrics list = openList().get();
            ListView listView = list.findViewById(R.id.list_lyrics_lv);
            // The first list already fetched in this session, so the new one shows the stored rows
            // without the new lyric.
            assertEquals(count, listView.getAdapter().getCount());
            list.onRefresh();
            Backend.waitFor(() -> listView.getAdapter().getCount() == count + 1);
            assertEquals("Lyrics", text(list, R.id.fragment_timeline_tv_toolbar));
            click(list.findViewById(R.id.squelette_iv_bas_droit));
            assertEquals(SHOP, shadowOf(list).getNextStartedActivity().getStringExtra("TYPE_WEB_VIEW"));

            // "A new" sorts first by title, so it is row 0.
            shadowOf(listView).performItemClick(0);
            Intent open = shadowOf(list).getNextStartedActivity();
            assertEquals("A new", open.getStringExtra("TITLE_LYRIC"));
            assertEquals(ids[1], open.getStringExtra("OBJECT_ID"));
            ActivityDetailLyric detail = Robolectric.buildActivity(ActivityDetailLyric.class, open).setup().get();
            assertEquals("A new", text(detail, R.id.detail_lyrics_title));
            assertEquals("new lines", text(detail, R.id.detail_lyrics_content));
            // The edit button is hidden when no manager is logged in.
            assertEquals(View.GONE, detail.findViewById(R.id.detail_lyrics_fab_edit).getVisibility());
            list.onBackPressed();
            assertEquals("HOME", shadowOf(list).getNextStartedActivity().getStringExtra("NAVIGATION_TO"));
        } finally {
            for (String id : ids) {
                Backend.call("DELETE", "classes/Lyric/" + id, null);
            }
        }
    }

    /** Offline with nothing stored: the placeholder and the snackbar. */
    @Test
    public void offlineTheListShowsThePlaceholderAndTheSnackbar() throws Exception {
        goOffline();
        ActivityListLyrics list = openList().get();
        Backend.waitFor(() -> "No internet connection".equals(snackbar(list)));
        assertEquals(View.VISIBLE, list.findViewById(R.id.iv_nodata).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.list_lyrics_lv).getVisibility());
    }

    /** From the manager's lyrics, a pro manager creates, edits and deletes a lyric on the server and in the stored rows. */
    @Test
    public void aProManagerCreatesEditsAndDeletesALyric() throws Exception {
        logInManager(true);
        String title = "my song " + System.nanoTime();
        // The stored title has its first letter capitalised: "my song 42" is stored as "My song
        // 42".
        String stored = "M" + title.substring(1);
        String where = "{\"title\":\"" + stored + "\"}";
        try {
            MainActivity main = openManagerList();
            click(main.getIvRightTop());
            Fragment editor = shown(main);
            validate(editor, title, "la la");
            // The save must reach both the server and the local Lyric table, and the ids must
            // match.
            Backend.waitFor(() -> Backend.find("Lyric", where).length() == 1 && SugarRecord.count(Lyric.class) == 1);
            String id = Backend.find("Lyric", where).getJSONObject(0).getString("objectId");
            assertEquals(id, SugarRecord.first(Lyric.class).getObjectId());

            // Cancel returns to the manager's list, which now shows the stored title.
            click(editor.getView().findViewById(R.id.manager_detail_cancel));
            ListView listView = shown(main).getView().findViewById(R.id.list_lyrics_lv);
            assertEquals(stored, listView.getAdapter().getItem(0));
            shadowOf(listView).performItemClick(0);
            Fragment edit = shown(main);
            assertEquals(stored, ((EditText) edit.getView().findViewById(R.id.manager_sociaux_et1)).getText().toString());
            validate(edit, stored, "lo lo");
            Backend.waitFor(() -> "lo lo".equals(Backend.find("Lyric", where).getJSONObject(0).getString("content"))
                    && "lo lo".equals(SugarRecord.first(Lyric.class).getmContent()));

            // This button deletes the lyric, on the server and locally.
            click(edit.getView().findViewById(R.id.order_description_btn_add_dates));
            Backend.waitFor(() -> Backend.find("Lyric", where).length() == 0 && SugarRecord.count(Lyric.class) == 0);
            // Back goes first to the manager's lyrics list, then to the manager's detail.
            main.onBackPressed();
            assertTrue(shown(main) instanceof FragmentLyricsManagerList);
            main.onBackPressed();
            assertTrue(shown(main) instanceof FragmentManagerDetail);
        } finally {
            JSONArray left = Backend.find("Lyric", where);
            for (int i = 0; i < left.length(); i++) {
                Backend.call("DELETE", "classes/Lyric/" + left.getJSONObject(i).getString("objectId"), null);
            }
        }
    }

    /** Free plan, empty title, offline: each its message and nothing sent. A manager's detail has the edit button. */
    @Test
    public void theEditorRefusesAFreeManagerAnEmptyTitleAndOffline() throws Exception {
        logInManager(false);
        String content = "refused " + System.nanoTime();
        MainActivity main = openManagerList();
        click(main.getIvRightTop());
        Fragment editor = shown(main);
        // With the free plan the editor refuses and offers the shop in the snackbar's action.
        validate(editor, "a title", content);
        Backend.waitFor(() -> "This needs the pro version".equals(snackbar(main)));
        click(main.findViewById(R.id.snackbar_action));
        assertEquals(SHOP, shadowOf(main).getNextStartedActivity().getStringExtra("TYPE_WEB_VIEW"));

        // Already logged in, so only the pro flag changes; the editor stays open.
        logInManager(true);
        validate(editor, "", content);
        Backend.waitFor(() -> "The title and the lyrics must not be empty.".equals(snackbar(main)));
        goOffline();
        validate(editor, "a title", content);
        Backend.waitFor(() -> "No internet connection".equals(snackbar(main)));
        // None of the refused attempts created a row on the server or locally.
        assertEquals(0, Backend.find("Lyric", "{\"content\":\"" + content + "\"}").length());
        assertEquals(0, SugarRecord.count(Lyric.class));

        SugarRecord.save(new Lyric("A title", "a content"));
        // Opened without an intent, so it shows the stored lyric; a logged-in manager sees the
        // edit button.
        ActivityDetailLyric detail = Robolectric.buildActivity(ActivityDetailLyric.class).setup().get();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.detail_lyrics_fab_edit).getVisibility());
        click(detail.findViewById(R.id.detail_lyrics_fab_edit));
        assertEquals("LYRICS_AS_MANAGER", shadowOf(detail).getNextStartedActivity().getStringExtra("NAVIGATION_TO"));
    }

    /** Opened as the home screen's LYRICS feature opens it. */
    private static ActivityController<ActivityListLyrics> openList() {
        return Robolectric.buildActivity(ActivityListLyrics.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityListLyrics.class)).setup();
    }

    /** Reached as the manager's LYRICS page opens it. */
    private static MainActivity openManagerList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.replaceFragmentWithAnimation(new FragmentLyricsManagerList());
        shown(main);
        return main;
    }

    /** The pro plan is the stored client config's flag. */
    private static void logInManager(boolean pro) throws Exception {
        // Logs in only once per test; later calls only change the plan.
        if (ParseUser.getCurrentUser() == null) {
            ParseUser.logInInBackground("manager@aum.test", "managerpass");
            Backend.waitFor(() -> ParseUser.getCurrentUser() != null);
        }
        ParseConfig config = UtilJson.getStoredRow(ParseConfig.class);
        config.setmProManager(pro);
        // Saved so the editor reads the new flag from the stored row.
        SugarRecord.save(config);
    }

    private static void goOffline() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static void validate(Fragment editor, String title, String content) {
        ((EditText) editor.getView().findViewById(R.id.manager_sociaux_et1)).setText(title);
        ((EditText) editor.getView().findViewById(R.id.manager_sociaux_et2)).setText(content);
        click(editor.getView().findViewById(R.id.manager_row_change_order_btn_ok));
    }

    /** ButterKnife lets a click through only after the looper has run the one before. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String create(String title, String content) throws Exception {
        // Returns the new row's objectId, used later to delete it.
        return new JSONObject(Backend.call("POST", "classes/Lyric",
                new JSONObject().put("title", title).put("content", content).toString())).getString("objectId");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The snackbar on screen: the queue shows one at a time. */
    private static String snackbar(Activity activity) {
        TextView view = activity.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        // Null when no snackbar is on screen.
        return view == null ? null : view.getText().toString();
    }
}
