package obvino.fr.app.gr.aum.composants.manager.detail.interactor;

import com.orm.query.Condition;
import com.orm.query.Select;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.composants.language.LanguageApi;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageArtiste;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageDescriptionFeature;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageLyrics;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageMedia;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageNews;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.core.appconf.ConfDivers;
import obvino.fr.app.gr.aum.core.appconf.ConfFeatureApp;
import obvino.fr.app.gr.aum.core.features.Feature;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * Data side of the manager detail screen.
 */
public class InteractorDetailManager {

    @Inject
    ParseConfig mParseConfig;
    @Inject
    LanguageArtiste mLanguageArtiste;
    @Inject
    LanguageManager mLanguageManager;
    @Inject
    LanguageWarning mLanguageWarning;
    @Inject
    LanguageNews mLanguageNews;
    @Inject
    LanguageMedia mLanguageMedia;
    @Inject
    LanguageLyrics mLanguageLyrics;
    @Inject
    ConfFeatureApp mConfFeatureApp;
    @Inject
    NetworkManager mNetworkManager;
    @Inject
    LanguageValidateCancel mLanguageValidateCancel;
    @Inject
    ConfDivers mConfDivers;
    @Inject
    LanguageDescriptionFeature mLanguageDescriptionFeature;
    @Inject
    LanguageApi mLanguageApi;

    public InteractorDetailManager() {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    /**
     * The stored feature whose column featureid is the given id, or null.
     */
    public Feature getFeature(String pFeatureId) {
        return Select.from(Feature.class).where(Condition.prop("featureid").eq(pFeatureId)).first();
    }
}
