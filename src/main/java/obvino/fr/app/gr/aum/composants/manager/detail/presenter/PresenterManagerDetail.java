/*
 * Sits between FragmentManagerDetail and the data: lookups pass straight through to an
 * InteractorDetailManager, and labels come from the injected translation objects. Saving runs two
 * Parse steps in order, the feature first and then the config pages. The progress indicator starts
 * here and is stopped here on error or when there is nothing left to send.
 */
package obvino.fr.app.gr.aum.composants.manager.detail.presenter;

import com.parse.ParseException;
import com.parse.SaveCallback;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.common.APresenter;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.bio.remote.api.BioApi;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageArtiste;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.composants.manager.detail.interactor.InteractorDetailManager;
import obvino.fr.app.gr.aum.composants.manager.detail.view.FragmentManagerDetail;
import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import obvino.fr.app.gr.aum.core.events.SnackbarToShowEvent;
import obvino.fr.app.gr.aum.core.events.StartProgressEvent;
import obvino.fr.app.gr.aum.core.events.StopProgressEvent;
import obvino.fr.app.gr.aum.core.features.Feature;
import obvino.fr.app.gr.aum.core.features.FeatureApi;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfigApi;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;

/**
 * Logic of the manager detail screen: the feature it shows, whether that feature has a list of
 * contents the manager edits, and the saving of its shown state, order and web pages.
 */
public class PresenterManagerDetail extends APresenter {

    @Inject
    ParseConfigApi mParseConfigApi;
    @Inject
    SBLogic mSBLogic;
    @Inject
    LanguageValidateCancel mLanguageValidateCancel;
    @Inject
    LanguageArtiste mLanguageArtiste;
    @Inject
    LanguageManager mLanguageManager;
    @Inject
    ConfJsonUrl mConfJsonUrl;
    @Inject
    EventBus mEventBus;
    @Inject
    FeatureApi mFeatureApi;
    @Inject
    BioApi mBioApi;
    @Inject
    MessageUiUtils mMessageUtil;

    /**
     * Supplies the view that anchors the offline snackbar.
     */
    private FragmentManagerDetail mView;
    private InteractorDetailManager mInteractor;

    public PresenterManagerDetail(FragmentManagerDetail pView) {
        InjectorHelper.getGlobalComponent().inject(this);
        mView = pView;
        // One interactor per presenter, created after injection.
        mInteractor = new InteractorDetailManager();
    }

    public Feature getFeature(String pFeatureId) {
        return mInteractor.getFeature(pFeatureId);
    }

    /**
     * Lyrics and exclusive contents are edited from their own list screens.
     */
    public boolean hasContentList(String pFeatureId) {
        // Comparing from the literal makes a null id answer false instead of throwing.
        return "LYRICS".equals(pFeatureId) || "EXCLU".equals(pFeatureId);
    }

    public List<String> getUrlKeys(String pFeatureId) {
        return mInteractor.getUrlKeys(pFeatureId);
    }

    public String getUrl(String pKey) {
        return mInteractor.getUrl(pKey);
    }

    public String getUrlHint(String pKey, Feature pFeature) {
        return mInteractor.getUrlHint(pKey, pFeature);
    }

    public String getTextOrder() {
        return mLanguageManager.getDefExcluLblOrder();
    }

    public String getTextValidate() {
        return mLanguageValidateCancel.getDefValidate();
    }

    public String getTextCancel() {
        return mLanguageValidateCancel.getDefCancel();
    }

    /**
     * Sends the feature's shown state and order, then its web pages (config key to address) to the
     * client's config. An empty order keeps the current one. Offline, only a snackbar.
     */
    public void save(Feature pFeature, boolean pShown, String pOrder, final Map<String, String> pUrls) {
        // isInternetConnected and getTranslationNoInternet come from APresenter; when offline, the
        // feature is left untouched.
        if (!isInternetConnected()) {
            mMessageUtil.showSnackbar(mView.getView(), getTranslationNoInternet(), null);
            return;
        }
        // The feature object is changed before the network call, so the caller's instance keeps
        // the new values even if the update fails.
        pFeature.setmShown(pShown);
        if (!pOrder.isEmpty()) {
            // pOrder must be empty or a decimal integer, or parseInt throws before any progress or
            // request starts. Example: "3" sets order 3.
            pFeature.setmOrder(Integer.parseInt(pOrder));
        }
        mEventBus.post(new StartProgressEvent());
        mFeatureApi.update(pFeature, new SaveCallback() {
            @Override
            public void done(ParseException e) {
                if (e != null) {
                    mEventBus.post(new StopProgressEvent());
                    mEventBus.post(new SnackbarToShowEvent(e.getMessage()));
                } else if (pUrls.isEmpty()) {
                    mEventBus.post(new StopProgressEvent());
                } else {
                    // Pages are sent only after the feature update succeeds, so a failed update
                    // never touches the config. No StopProgressEvent is posted on this branch.
                    mParseConfigApi.updateUrls(pUrls);
                }
            }
        });
    }
}
