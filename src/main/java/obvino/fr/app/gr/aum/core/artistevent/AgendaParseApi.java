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
 * Agenda of the event apps, from the Parse class "Concert" ordered by date. Keys: name, date,
 * aboutDate, adress, city, price, urlImage, urlTicket.
 */
public class AgendaParseApi {

    private final EventBus mEventBus = EventBus.getDefault();

    /**
     * Replaces the content of pListAgenda, the shared agenda list, then posts a RefreshEvent for
     * AgendaParse.
     */
    public void fetch(final List<AgendaParse> pListAgenda) {
        ParseQuery.getQuery("Concert").orderByAscending("date").findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> pObjects, ParseException e) {
                if (e != null) {
                    Timber.e(e, "fetch agenda");
                    return;
                }
                pListAgenda.clear();
                for (ParseObject object : pObjects) {
                    AgendaParse agenda = new AgendaParse();
                    agenda.setObjectid(object.getObjectId());
                    agenda.setmName(object.getString("name"));
                    agenda.setmDate(object.getDate("date"));
                    agenda.setmAboutDate(object.getString("aboutDate"));
                    agenda.setmAdress(object.getString("adress"));
                    agenda.setmCity(object.getString("city"));
                    agenda.setmPrice(object.getString("price"));
                    agenda.setmUrlImage(object.getString("urlImage"));
                    agenda.setmUrlTicket(object.getString("urlTicket"));
                    pListAgenda.add(agenda);
                }
                mEventBus.post(new RefreshEvent<>(AgendaParse.class));
            }
        });
    }
}
