package obvino.fr.app.gr.aum.core.artistevent;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.core.events.RefreshEvent;

import timber.log.Timber;

/**
 * Events of the event apps, from the Parse class "Event" ordered by name. Keys: name, codeConcert.
 */
public class EventParseApi {

    private final EventBus mEventBus = EventBus.getDefault();

    /**
     * Replaces the content of pListEvent, the shared event list, then posts a RefreshEvent for
     * EventParse.
     */
    public void fetch(final List<EventParse> pListEvent) {
        ParseQuery.getQuery("Event").orderByAscending("name").findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> pObjects, ParseException e) {
                if (e != null) {
                    Timber.e(e, "fetch events");
                    return;
                }
                pListEvent.clear();
                for (ParseObject object : pObjects) {
                    EventParse event = new EventParse();
                    event.setmName(object.getString("name"));
                    event.setmCodeConcert(object.getString("codeConcert"));
                    pListEvent.add(event);
                }
                mEventBus.post(new RefreshEvent<>(EventParse.class));
            }
        });
    }
}
