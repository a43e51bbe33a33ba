/*
 * Exercises the Exclu screens against the running backend: the list and detail as users see them,
 * the EXCLU route, and the manager's editor creating, editing and deleting items. Every test
 * starts with startOnline, which runs the splash and waits until the local store holds as many
 * items and features as the server. It then returns the intent the splash started, and
 * MainActivity is built from that intent. The helpers click and idle the main looper, type, and
 * read texts and the snackbar; save waits until the progress dialog closes. Server rows are read
 * and cleaned up through Backend.
 */
package obvino.fr.app.gr.aum.composants.exclu;

import android.app.Activity;
import android.app.Fragment;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.orm.SugarRecord;

import java.io.File;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import obvino.fr.app.gr.aum.AppTestCase;
import obvino.fr.app.gr.aum.Backend;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.exclu.liste.view.FragmentExcluListe;
import obvino.fr.app.gr.aum.composants.exclu.model.Exclu;
import obvino.fr.app.gr.aum.composants.manager.list.view.FragmentFeaturesListManager;
import obvino.fr.app.gr.aum.composants.splashscreen.view.SplashActivity;
import obvino.fr.app.gr.aum.core.features.Feature;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ExcluTest extends AppTestCase {

    /** As home's EXCLU feature opens it: the items in order, each opening its detail. */
    @Test
    public void listShowsTheItemsAndEachOpensItsDetail() throws Exception {
        // Built from the intent the online splash starts, so the local store already holds the
        // server's items.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, startOnline()).setup().get();
        main.navigateToFragment(new FragmentExcluListe());
        RecyclerView list = shown(main).getView().findViewById(R.id.exclu_list_rv);
        // Titles of the first three server items in list order; the first three rows must show
        // them.
        String[] seeded = {"Demo track", "Studio video", "Backstage photo"};
        for (int i = 0; i < seeded.length; i++) {
            assertEquals(seeded[i], text(list.getChildAt(i), R.id.exclu_item_tv_title));
        }

        list.getChildAt(0).performClick();
        View detail = shown(main).getView();
        assertEquals("An unreleased track.", text(detail, R.id.exclu_detail_tv_description));
        // The first item has no image but has an address, so the image view is gone and the
        // address is shown.
        assertEquals(View.GONE, detail.findViewById(R.id.exclu_detail_iv_image).getVisibility());
        String audio = text(detail, R.id.exclu_detail_tv_url);
        assertTrue(audio.endsWith("/json/stream.html"));
        detail.findViewById(R.id.exclu_detail_tv_url).performClick();
        // Clicking the address starts the web view screen with that address in its TYPE_WEB_VIEW
        // extra.
        assertEquals(audio, shadowOf(main).getNextStartedActivity().getStringExtra("TYPE_WEB_VIEW"));

        // After going back, the list is fetched again from the shown fragment rather than reused.
        main.onBackPressed();
        ((RecyclerView) shown(main).getView().findViewById(R.id.exclu_list_rv)).getChildAt(2).performClick();
        detail = shown(main).getView();
        assertEquals("Backstage photo", text(detail, R.id.exclu_detail_tv_title));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.exclu_detail_iv_image).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.exclu_detail_tv_url).getVisibility());
    }

    @Test
    public void excluRouteOpensTheDetailAtPositionAndNothingWithout() throws Exception {
        // POSITION 1 opens the second seeded item, Studio video, whose address ends in video.html.
        Intent intent = startOnline().putExtra("NAVIGATION_TO", "EXCLU").putExtra("POSITION", "1");
        View detail = shown(Robolectric.buildActivity(MainActivity.class, intent).setup().get()).getView();
        assertEquals("Studio video", text(detail, R.id.exclu_detail_tv_title));
        assertTrue(text(detail, R.id.exclu_detail_tv_url).endsWith("/json/video.html"));

        intent.removeExtra("POSITION");
        assertNull(shown(Robolectric.buildActivity(MainActivity.class, intent).setup().get()));
    }

    /**
     * Create with a picture, edit with another, which only the editor shown takes, delete; a save
     * after the delete fails and ends its progress.
     */
    @Test
    public void managerCreatesEditsAndDeletesAnItem() throws Exception {
        // nanoTime makes the title unique per run, so queries find only this run's rows.
        String title = "Item " + System.nanoTime();
        // An anchored prefix regex on the title, so the row is still found after " edited" is
        // appended: "Item 123 edited" matches ^Item 123.
        String where = "{\"title\":{\"$regex\":\"^" + title + "\"}}";
        MainActivity main = openEditorToCreate();
        // The finally block deletes every server row matching the prefix, even when an assertion
        // fails half-way.
        try {
            View editor = shown(main).getView();
            // cb2 is the type box that the check below expects to be stored as VIDEO.
            click(editor, R.id.cb2);
            type(editor, R.id.manager_detail_et_1, title);
            // Stored as order 99, which is expected to put the new item last in the list; the
            // click on the last row below relies on this.
            type(editor, R.id.manager_detail_et_2, "99");
            type(editor, R.id.manager_detail_et_3, "http://127.0.0.1:1337/json/video.html");
            pickPicture(main, editor);
            assertEquals("Icon retrieved", ShadowToast.getTextOfLatestToast());
            save(editor);
            JSONObject row = Backend.find("Exclu", where).getJSONObject(0);
            assertEquals("VIDEO", row.getString("typeExclu"));
            assertEquals(99, row.getInt("order"));
            // The server's image URL equals the local row's, so a save also updates the local
            // store.
            assertEquals(row.getJSONObject("image").getString("url"),
                    SugarRecord.find(Exclu.class, "M_TITLE = ?", title).get(0).getmUrlImage());

            main.onBackPressed();
            RecyclerView list = shown(main).getView().findViewById(R.id.exclu_list_rv);
            // In manager mode, a row opens the editor filled with that item.
            list.getChildAt(list.getChildCount() - 1).performClick();
            editor = shown(main).getView();
            assertEquals(title, text(editor, R.id.manager_detail_et_1));
            assertEquals("http://127.0.0.1:1337/json/video.html", text(editor, R.id.manager_detail_et_3));
            int toasts = ShadowToast.shownToastCount();
            pickPicture(main, editor);
            // Exactly one new toast means only the editor now shown took the picture, even though
            // the create editor had been open before.
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            type(editor, R.id.manager_detail_et_1, title + " edited");
            save(editor);
            // The prefix query still finds the row under its new title.
            assertEquals(title + " edited", Backend.find("Exclu", where).getJSONObject(0).getString("title"));

            click(editor, R.id.btn_delete);
            // The delete is awaited on both sides: no row left on the server and none under the
            // new title locally.
            Backend.waitFor(() -> Backend.find("Exclu", where).length() == 0
                    && SugarRecord.find(Exclu.class, "M_TITLE = ?", title + " edited").isEmpty());

            // The editor still holds the deleted item. The server answers "Object not found.",
            // which the snackbar shows, and save's wait proves the progress ended.
            save(editor);
            assertEquals("Object not found.", snackbar(main));
        } finally {
            JSONArray rows = Backend.find("Exclu", where);
            for (int i = 0; i < rows.length(); i++) {
                Backend.call("DELETE", "classes/Exclu/" + rows.getJSONObject(i).getString("objectId"), null);
            }
        }
    }

    /** Nothing is sent without a type; audio offers the upload page; cancel goes to the features. */
    @Test
    public void editorWithoutTypeWithAudioAndCancelled() throws Exception {
        MainActivity main = openEditorToCreate();
        View editor = shown(main).getView();
        type(editor, R.id.manager_detail_et_1, "Untyped");
        click(editor, R.id.btn_save);
        assertEquals("Type required", snackbar(main));
        // No dialog at all in this test means no progress was started, so nothing was sent.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, Backend.find("Exclu", "{\"title\":\"Untyped\"}").length());

        // cb1 gives the audio type. btn2 then opens an alert whose positive button copies the
        // upload page address to the clipboard.
        click(editor, R.id.cb1);
        click(editor, R.id.btn2);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idled so that work posted by the click has run before the clipboard and the toast are
        // read.
        shadowOf(getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://127.0.0.1:1337/json/upload.html", clipboard.getText().toString());
        assertEquals("Copied to the clipboard", ShadowToast.getTextOfLatestToast());

        click(editor, R.id.btn_cancel);
        assertTrue(shown(main) instanceof FragmentFeaturesListManager);
    }

    /** The splash, online, stores the server's features and items, then hands over to MainActivity. */
    private static Intent startOnline() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Counts are read from the server after the splash has started. The wait lasts until the
        // local store holds the same numbers of items and features.
        int items = Backend.find("Exclu", null).length();
        int features = Backend.find("Feature", null).length();
        Backend.waitFor(() -> SugarRecord.count(Exclu.class) == items && SugarRecord.count(Feature.class) == features);
        // The intent is returned, not followed; callers build MainActivity from it.
        return shadowOf(splash).getNextStartedActivity();
    }

    /** The manager's list as FragmentManagerDetail opens it, then its add icon. */
    private static MainActivity openEditorToCreate() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, startOnline()).setup().get();
        // The MANAGER_IN_EXCLU extra set to true opens the list in manager mode, where rows open
        // the editor.
        main.navigateToAnotherFragment(new FragmentExcluListe(), "MANAGER_IN_EXCLU", "true");
        // Settles the navigation so the top-right icon acts on the list.
        shown(main);
        // The top-right add icon opens an empty editor for a new item.
        main.getIvRightTop().performClick();
        return main;
    }

    private static void pickPicture(MainActivity main, View editor) {
        // btn1 starts the picker. Its intent is handed back with the URI of a PNG file from the
        // stubs folder as data, as a gallery would answer; the path is relative to the working
        // directory.
        click(editor, R.id.btn1);
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File("stubs/parse-server/json/background.png"))));
    }

    private static void save(View editor) throws Exception {
        click(editor, R.id.btn_save);
        // Needs a dialog from the click, since getLatestDialog is null if none has opened; this is
        // why the untyped save uses click instead.
        Backend.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        // Idles so that work the click posts has run before the caller checks.
        shadowOf(getMainLooper()).idle();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String snackbar(MainActivity main) {
        // Idled first so that a snackbar posted by the last action is shown; the text view id is
        // the design library's snackbar_text.
        shadowOf(getMainLooper()).idle();
        return ((TextView) main.findViewById(android.support.design.R.id.snackbar_text)).getText().toString();
    }
}
