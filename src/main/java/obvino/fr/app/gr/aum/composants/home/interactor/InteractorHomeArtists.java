/*
 * Builds the feature list for one home zone from the local Feature rows. Rows are filtered by
 * their shown flag, their zone and the ids NavigatorHome has a screen for, then sorted for
 * display; the rest of the data comes from AInteractorHome.
 */
package obvino.fr.app.gr.aum.composants.home.interactor;

import com.orm.SugarRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.composants.home.navigator.NavigatorHome;
import obvino.fr.app.gr.aum.composants.profil.model.User;
import obvino.fr.app.gr.aum.core.appconf.ConfFeatureApp;
import obvino.fr.app.gr.aum.core.features.Feature;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

public class InteractorHomeArtists extends AInteractorHome {

    @Inject
    User mUser;
    @Inject
    ConfFeatureApp mConfFeatureApp;

    public InteractorHomeArtists() {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    /**
     * The stored features that are shown, that belong to the asked zone and that have a screen in
     * this app, ordered by their order field.
     */
    public List<Feature> getFeatures(boolean fanZone) {
        List<Feature> features = new ArrayList<>();
        for (Feature feature : SugarRecord.find(Feature.class, null)) {
            if (feature.ismShown() && feature.ismFanZone() == fanZone
                    && NavigatorHome.FEATURES_WITH_SCREEN.contains(feature.getmFeatureId())) {
                features.add(feature);
            }
        }
        // The sort is stable and by order: orders 2, 0, 2 give the 0 first, then the two 2s in the
        // order find returned them.
        Collections.sort(features, (first, second) -> Integer.compare(first.getmOrder(), second.getmOrder()));
        return features;
    }
}
