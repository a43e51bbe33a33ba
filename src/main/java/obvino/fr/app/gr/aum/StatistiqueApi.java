package obvino.fr.app.gr.aum;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.composants.statistiques.Statistique;
import obvino.fr.app.gr.aum.core.events.RefreshEvent;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

import timber.log.Timber;

/**
 * Statistics of the client app, from the first row of the Parse class "Statistique" (keys
 * nbUsers and nbPremium).
 */
public class StatistiqueApi {

    @Inject EventBus mEventBus;

    public StatistiqueApi() {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    /**
     * Fills pStatistique, then posts a RefreshEvent for Statistique.
     */
    public void fetch(final Statistique pStatistique) {
        ParseQuery.getQuery("Statistique").getFirstInBackground(new GetCallback<ParseObject>() {
            @Override
            public void done(ParseObject pObject, ParseException e) {
                if (e != null) {
                    Timber.e(e, "fetch statistiques");
                    return;
                }
                pStatistique.setmNbUsers(pObject.getInt("nbUsers"));
                pStatistique.setmNbPremium(pObject.getInt("nbPremium"));
                mEventBus.post(new RefreshEvent<>(Statistique.class));
            }
        });
    }
}
