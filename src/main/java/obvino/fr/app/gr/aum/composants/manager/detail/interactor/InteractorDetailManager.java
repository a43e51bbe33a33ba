/*
 * Answers the manager detail screen's data questions and keeps no state of its own. It looks a
 * feature up in the local table, maps a feature id to the config keys of its web pages, then maps
 * each key to a stored address and a field hint. getUrlKeys fixes the keys and their order, and
 * getUrl and getUrlHint are called with those keys.
 */
package obvino.fr.app.gr.aum.composants.manager.detail.interactor;

import com.orm.query.Condition;
import com.orm.query.Select;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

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

    /**
     * Every address that getUrl returns is read from this instance as injected at construction.
     */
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
        // Fills the @Inject fields; none of the getters below can work before this runs.
        InjectorHelper.getGlobalComponent().inject(this);
    }

    /**
     * The stored feature whose column featureid is the given id, or null.
     */
    public Feature getFeature(String pFeatureId) {
        // Sugar's first() returns null when no row has that featureid, and the first match when
        // several rows do.
        return Select.from(Feature.class).where(Condition.prop("featureid").eq(pFeatureId)).first();
    }

    /**
     * Keys of the client's config (Parse class ConfigApp) holding the pages that a web feature
     * opens, as FragmentSocial reads them; empty for the other features.
     */
    public List<String> getUrlKeys(String pFeatureId) {
        // Matching uses String.equals, so ids are case-sensitive, and a null id throws
        // NullPointerException. Any id not listed, such as "LYRICS", gets no field. The caller
        // cannot grow the lists returned here.
        switch (pFeatureId) {
            case "NEWS":
                // The key order is the order of the fields: index 0 fills the first field and
                // index 1 the second.
                return Arrays.asList("urlFacebook", "urlTwitter");
            case "MEDIA":
                return Arrays.asList("urlVideo", "urlInstagram");
            case "STREAM":
                return Collections.singletonList("urlStream");
            case "NEWSLETTER":
                return Collections.singletonList("emailNewsletter");
            case "SHOP":
                return Collections.singletonList("urlShop");
            case "CONTEST":
                return Collections.singletonList("urlContest");
            case "CROWDFUNDING":
                return Collections.singletonList("crowdfundingUrl");
            case "WEBSITE":
                return Collections.singletonList("urlWebsite");
            default:
                return Collections.emptyList();
        }
    }

    /**
     * The stored address for a key of getUrlKeys.
     */
    public String getUrl(String pKey) {
        // Each key from getUrlKeys has its own case except "urlWebsite", which reaches the website
        // address through default, as does any unknown key.
        switch (pKey) {
            case "urlFacebook":
                return mParseConfig.getmUrlFacebook();
            case "urlTwitter":
                return mParseConfig.getmUrlTwitter();
            case "urlVideo":
                return mParseConfig.getmUrlVideo();
            case "urlInstagram":
                return mParseConfig.getmUrlInstagram();
            case "urlStream":
                return mParseConfig.getmUrlStream();
            case "emailNewsletter":
                return mParseConfig.getmEmailNewsletter();
            case "urlShop":
                return mParseConfig.getmUrlShop();
            case "urlContest":
                return mParseConfig.getmUrlContest();
            case "crowdfundingUrl":
                return mParseConfig.getmCrowdfundingUrl();
            default:
                return mParseConfig.getmUrlWebsite();
        }
    }

    /**
     * The two pages of NEWS and MEDIA take the labels of their buttons; a single page takes the
     * feature's name.
     */
    public String getUrlHint(String pKey, Feature pFeature) {
        // The feature is read only in the default branch, so the four two-page keys work even with
        // a null feature. Example: "urlStream" takes the name of the STREAM feature.
        switch (pKey) {
            case "urlFacebook":
                return mLanguageNews.getDefBtnFacebook();
            case "urlTwitter":
                return mLanguageNews.getDefBtnTwitter();
            case "urlVideo":
                return mLanguageMedia.getDefBtnVideo();
            case "urlInstagram":
                return mLanguageMedia.getDefBtnPictures();
            default:
                return pFeature.getmName();
        }
    }
}
