/*
 * Robolectric tests of the tour feature for three sources: the default concerts, INFOCONCERT
 * chosen in ConfFeatureApp, and the AECM app type, which reads Parse Concert and Event rows.
 * openDetail builds ActivityListTour, waits until its recycler holds the expected rows, checks one
 * row, clicks it and builds ActivityDetailTour from the intent the list started. assertRows and
 * click then read the detail's texts and what each floating button starts. Configuration is set by
 * reflection on stored rows, and apps that handle an intent are registered on the shadow package
 * manager, so both must happen before the list opens. Events created on the backend are deleted in
 * finally.
 */
package obvino.fr.app.gr.aum.composants.tour;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.CalendarContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;


import java.lang.reflect.Field;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import obvino.fr.app.gr.aum.AppTestCase;
import obvino.fr.app.gr.aum.Backend;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.artiste.liste.FragmentArtisteList;
import obvino.fr.app.gr.aum.composants.tour.detail.ActivityDetailTour;
import obvino.fr.app.gr.aum.composants.tour.list.ActivityListTour;
import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.core.appconf.ConfFeatureApp;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TourTest extends AppTestCase {

    /**
     * Base URL of the local test server's JSON folder; the ticket page used below lives under it.
     */
    private static final String JSON = "http://127.0.0.1:1337/json/";

    /** An earlier test's click may leave ButterKnife's clicks off: they were to be enabled again on its looper. */
    /** The shipped AGM app with BandsInTown: the stand-in's concerts, a detail, its four buttons and back. */
    @Test
    public void bandsInTownConcertAndItsButtons() throws Exception {
        // Set on the stored row before the list opens, so the detail's ticket button uses this
        // URL.
        UtilJson.getStoredRow(ParseConfig.class).setmUrlTicket(JSON + "tickets.html");
        // One app is registered for calendar edits and for text sharing, so the agenda and share
        // buttons start something instead of showing messages.
        installAppFor(new IntentFilter(Intent.ACTION_EDIT, "vnd.android.cursor.item/event"),
                new IntentFilter(Intent.ACTION_SEND, "text/plain"));

        // Three rows are expected and the second is opened; its date and place are first checked
        // on the list row.
        Activity detail = openDetail(3, 1, "Saturday 20 June 2026", "Lyon , France");
        assertRows(detail, "Lyon", "Saturday 20 June 2026", "Venue", "Le Transbordeur", "21:00", "Lyon , France");
        // The agenda intent carries a title built from the artist and the venue, and the start
        // time in milliseconds.
        Intent calendar = click(detail, R.id.tour_detail_fab_agenda);
        assertEquals("Demo Artist at Le Transbordeur", calendar.getStringExtra(CalendarContract.Events.TITLE));
        assertEquals(1781989200000L, calendar.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        // The map link uses the concert's coordinates, with the same title as a label in brackets.
        assertEquals("http://maps.google.com/maps?q=loc:45.7837,4.8606 (Demo Artist at Le Transbordeur)",
                click(detail, R.id.tour_detail_fab_map).getDataString());
        // Tickets open the app's own web view, with the configured URL in the TYPE_WEB_VIEW extra.
        assertEquals(JSON + "tickets.html", click(detail, R.id.tour_detail_fab_ticket).getStringExtra("TYPE_WEB_VIEW"));
        // Share goes through a chooser, and the text to share sits in the intent held in its
        // EXTRA_INTENT.
        Intent share = click(detail, R.id.tour_detail_fab_4).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Demo Artist at Le Transbordeur Villeurbanne Saturday 20 June 2026", share.getStringExtra(Intent.EXTRA_TEXT));

        detail.onBackPressed();
        // The list finished when the detail opened, so back has to start the list again.
        assertEquals(ActivityListTour.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /** InfoConcert: a concert without GPS, ticket or calendar app gets messages; the list opens again for another. */
    @Test
    public void infoConcertWithoutGpsOrTicket() throws Exception {
        // INFOCONCERT is set as the source; its list shows two concerts.
        setConf(ConfFeatureApp.class, "mTourSource", "INFOCONCERT");
        Activity detail = openDetail(2, 1, "Thursday 18 June 2026", "Stereolux - Nantes");
        assertRows(detail, "Nantes", "Thursday 18 June 2026", "Venue", "Stereolux", "20:30", "Nantes , France");
        // Nothing in this test registers a calendar app, so along with the missing location and
        // ticket, each of the three buttons starts nothing and shows a message.
        assertMessage(detail, R.id.tour_detail_fab_map, "No location for this concert");
        assertMessage(detail, R.id.tour_detail_fab_ticket, "No tickets for this concert");
        assertMessage(detail, R.id.tour_detail_fab_agenda, "No service found");

        Activity first = openDetail(2, 0, "Friday 12 June 2026", "Le Trianon - Paris");
        // The first concert, opened from a new list, does have a ticket link, and it opens in the
        // web view.
        assertEquals(JSON + "tickets.html", click(first, R.id.tour_detail_fab_ticket).getStringExtra("TYPE_WEB_VIEW"));
    }

    /** AECM: the Parse agenda, its detail, and the artists of that date through MainActivity's ARTIST route. */
    @Test
    public void eventAppAgendaAndTheArtistsOfADate() throws Exception {
        // AECM app type: the agenda comes from Parse Concert rows, and a date's artists from Event
        // rows carrying that concert's code.
        setConf(ConfIdentificationAppli.class, "typeApp", "AECM");
        String spring = Backend.find("Concert", "{\"name\":\"Spring concert\"}").getJSONObject(0).getString("objectId");
        String summer = Backend.find("Concert", "{\"name\":\"Summer concert\"}").getJSONObject(0).getString("objectId");
        // A tag taken from nanoTime keeps these event names apart from any left on the backend.
        // Two events go to spring and one to summer, so spring must list exactly two.
        String tag = Long.toString(System.nanoTime());
        String[] events = {createEvent("Band A " + tag, spring), createEvent("Band B " + tag, spring),
                createEvent("Band C " + tag, summer)};
        try {
            Activity detail = openDetail(2, 0, "Saturday 18 April 2026, 8 pm", "Spring concert - Paris");
            // For this app type, row 2 shows a price where the other sources show the venue.
            assertRows(detail, "Spring concert", "Saturday 18 April", "Price", "25 EUR", "20:00", "8 boulevard de Rochechouart, Paris");
            // The toolbar image arrives later, so the test waits until it is set.
            Backend.waitFor(() -> ((ImageView) detail.findViewById(R.id.tour_detail_iv_imgtoolbar)).getDrawable() != null);
            // With only an address and no coordinates, the map button uses a geo:0,0 query on the
            // address.
            assertEquals("geo:0,0?q=8 boulevard de Rochechouart, Paris", click(detail, R.id.tour_detail_fab_map).getDataString());

            // The fourth button carries the concert code; the MainActivity built from it must
            // route to the artist list for that code.
            Intent artist = click(detail, R.id.tour_detail_fab_4);
            assertEquals(spring, artist.getStringExtra("CODE_CONCERT"));
            MainActivity main = Robolectric.buildActivity(MainActivity.class, artist).setup().get();
            android.app.Fragment shown = main.getFragmentManager().findFragmentById(R.id.fragment_container);
            assertTrue(shown instanceof FragmentArtisteList);
            ListView artists = (ListView) shown.getView().findViewById(R.id.artiste_list_lv);
            assertEquals(2, artists.getAdapter().getCount());
            // Only the two spring events are listed, with the second one created at position 1.
            assertEquals("Band B " + tag, artists.getAdapter().getItem(1));
        } finally {
            // Each created event is deleted through the REST API, even when an assertion fails.
            for (String id : events) {
                Backend.call("DELETE", "classes/Event/" + id, null);
            }
        }
    }

    /** Opens the list as home's TOUR feature does, checks a row and opens its detail; the list finishes and goes. */
    private static Activity openDetail(int rows, int position, String date, String place) throws Exception {
        ActivityController<ActivityListTour> list = Robolectric.buildActivity(ActivityListTour.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityListTour.class)).setup();
        RecyclerView recycler = (RecyclerView) list.get().findViewById(R.id.tour_list_rv);
        // Rows arrive asynchronously; the wait ends only when exactly rows children are laid out.
        Backend.waitFor(() -> recycler.getChildCount() == rows);
        View row = recycler.getChildAt(position);
        assertEquals(date, ((TextView) row.findViewById(R.id.tour_list_item_tv_date)).getText().toString());
        assertEquals(place, ((TextView) row.findViewById(R.id.tour_list_item_tv_place)).getText().toString());
        // Clicking a row starts the detail and finishes the list, which is then destroyed so that
        // only the detail stays live.
        row.performClick();
        Intent next = shadowOf(list.get()).getNextStartedActivity();
        assertTrue(list.get().isFinishing());
        list.pause().stop().destroy();
        return Robolectric.buildActivity(ActivityDetailTour.class, next).setup().get();
    }

    /** Title, when, the label and value of row 2, time and where. */
    private static void assertRows(Activity detail, String... texts) {
        // Six ids matched by position to texts, so callers must pass exactly six strings in this
        // order.
        int[] ids = {R.id.tour_detail_tv_title_tour, R.id.tour_detail_row1_tv2, R.id.tour_detail_row2_tv1,
                R.id.tour_detail_row2_tv2, R.id.tour_detail_row3_tv2, R.id.tour_detail_row4_tv2};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(texts[i], ((TextView) detail.findViewById(ids[i])).getText().toString());
        }
    }

    private static Intent click(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        Backend.waitFor(() -> true);
        // The next started intent, or null if the button started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The button starts nothing and a snackbar shows the message. */
    private static void assertMessage(Activity detail, int button, String message) throws Exception {
        // A null intent shows that the button started nothing; the message is then looked for
        // anywhere in the window's views.
        assertNull(click(detail, button));
        assertTrue(shows(detail.getWindow().getDecorView(), message));
    }

    private static void installAppFor(IntentFilter... filters) throws Exception {
        // A single app component, registered once, receives every filter.
        ComponentName app = new ComponentName("other.app", "other.app.Handler");
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packageManager.addActivityIfNotPresent(app);
        for (IntentFilter filter : filters) {
            // Implicit intents passed to startActivity carry CATEGORY_DEFAULT, so a filter without
            // it would not match.
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            packageManager.addIntentFilterForActivity(app, filter);
        }
    }

    private static void setConf(Class<?> type, String field, String value) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        // Sets a private field by reflection on the stored row of that type; the row is not saved
        // to the database.
        f.set(UtilJson.getStoredRow(type), value);
    }

    private static String createEvent(String name, String codeConcert) throws Exception {
        // Creates an Event through the backend's REST API and returns its objectId for the
        // cleanup.
        return new JSONObject(Backend.call("POST", "classes/Event",
                new JSONObject().put("name", name).put("codeConcert", codeConcert).toString())).getString("objectId");
    }
}
