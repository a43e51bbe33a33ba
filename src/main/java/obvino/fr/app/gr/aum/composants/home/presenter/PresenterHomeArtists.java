/*
 * Links the home fragment to its data and navigation. The fragment asks for a zone's features
 * through getFeatures, and each click comes back to onClickFeature, which either opens the feature
 * through NavigatorHome or shows why the fan zone is closed. The view is passed to NavigatorHome
 * as its IViewHomepage, so navigation uses the fragment's context.
 */
package obvino.fr.app.gr.aum.composants.home.presenter;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.common.APresenter;
import obvino.fr.app.gr.aum.composants.home.AFragmentHome;
import obvino.fr.app.gr.aum.composants.home.interactor.InteractorHomeArtists;
import obvino.fr.app.gr.aum.composants.home.navigator.NavigatorHome;
import obvino.fr.app.gr.aum.core.features.Feature;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;

public class PresenterHomeArtists extends APresenter {

    @Inject
    MessageUiUtils mMessageUtil;
    @Inject
    EventBus mEventBus;

    private AFragmentHome mView;
    private InteractorHomeArtists mInteractorHomeArtists;
    private NavigatorHome mNavigatorHome;

    public PresenterHomeArtists(AFragmentHome view) {
        InjectorHelper.getGlobalComponent().inject(this);
        mView = view;
        mInteractorHomeArtists = new InteractorHomeArtists();
        mNavigatorHome = new NavigatorHome(view);
    }

    public List<Feature> getFeatures(boolean fanZone) {
        return mInteractorHomeArtists.getFeatures(fanZone);
    }

    /**
     * A closed fan zone gives a snackbar whose action leads to the in-app purchase.
     */
    public void onClickFeature(Feature feature) {
        // Features outside the fan zone always open; fan zone features open only when
        // isFanZoneOpen is true.
        if (feature.ismFanZone() && !mInteractorHomeArtists.isFanZoneOpen()) {
            mMessageUtil.showSnackbar(mView.getView(), mInteractorHomeArtists.getTranslationFanZoneClosed(), mMessageUtil.gotoIAP(mView.getActivity()));
        } else {
            mNavigatorHome.navigate(feature.getmFeatureId());
        }
    }
}
