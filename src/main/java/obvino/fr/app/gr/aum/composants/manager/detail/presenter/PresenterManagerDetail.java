package obvino.fr.app.gr.aum.composants.manager.detail.presenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.common.APresenter;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.bio.remote.api.BioApi;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageArtiste;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.composants.manager.detail.interactor.InteractorDetailManager;
import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import obvino.fr.app.gr.aum.core.features.Feature;
import obvino.fr.app.gr.aum.core.features.FeatureApi;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfigApi;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;

/**
 * Logic of the manager detail screen: which feature it shows and whether that feature has a list
 * of contents the manager edits.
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

    private InteractorDetailManager mInteractor;

    public PresenterManagerDetail() {
        InjectorHelper.getGlobalComponent().inject(this);
        mInteractor = new InteractorDetailManager();
    }

    public Feature getFeature(String pFeatureId) {
        return mInteractor.getFeature(pFeatureId);
    }

    /**
     * Lyrics and exclusive contents are edited from their own list screens.
     */
    public boolean hasContentList(String pFeatureId) {
        return "LYRICS".equals(pFeatureId) || "EXCLU".equals(pFeatureId);
    }
}
