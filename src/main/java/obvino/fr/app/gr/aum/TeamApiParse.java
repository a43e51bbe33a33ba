/*
 * fetch loads every row of "Team" through the base findAll and, on success, rebuilds the local
 * table with one empty record per remote row before posting a RefreshEvent on the default bus
 * rather than an injected one.
 */
package obvino.fr.app.gr.aum;

import com.orm.SugarRecord;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.common.IModelRemoteApi;
import obvino.fr.app.gr.aum.core.AParseApi;
import obvino.fr.app.gr.aum.core.events.RefreshEvent;

import timber.log.Timber;

/**
 * Team members, from the Parse class "Team". Team rows hold no field yet, so only their number
 * follows Parse; changes are made on the stored rows.
 */
public class TeamApiParse extends AParseApi implements IModelRemoteApi<Team, ParseObject> {

    private final EventBus mEventBus = EventBus.getDefault();

    @Override
    public void fetch() {
        findAll("Team", new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> pObjects, ParseException e) {
                if (e != null) {
                    Timber.e(e, "fetch team");
                    // On error the stored rows are left as they were and no event is posted.
                    return;
                }
                // Deleting before saving keeps repeated fetches from piling up rows; for example,
                // 3 remote rows always leave exactly 3 local ones.
                SugarRecord.deleteAll(Team.class);
                for (int i = 0; i < pObjects.size(); i++) {
                    SugarRecord.save(new Team());
                }
                mEventBus.post(new RefreshEvent<>(Team.class));
            }
        });
    }

    @Override
    public void create(Team pTeam) {
        SugarRecord.save(pTeam);
    }

    @Override
    public void update(Team pTeam) {
        SugarRecord.save(pTeam);
    }

    @Override
    public void delete(Team pTeam) {
        SugarRecord.delete(pTeam);
    }
}
