/*
 * Supplies the language list, the chosen language and one translation row per screen area, each
 * read from local storage on its first request and then kept for the component's life. Screens and
 * helpers such as MessageUiUtils get their labels by injecting these row types, so every holder of
 * a type sees the same object. A row stored afterwards does not reach objects already provided;
 * they keep the values read at first request.
 */
package obvino.fr.app.gr.aum.di.modules;

import android.content.Context;

import com.orm.SugarRecord;

import java.util.List;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import obvino.fr.app.gr.aum.composants.language.model.Language;
import obvino.fr.app.gr.aum.composants.language.model.LanguageChosen;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageArtiste;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageCredits;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageDescriptionFeature;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageLoginSignup;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageLyrics;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageMail;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageMedia;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageNews;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageNewsletter;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageSettings;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageShare;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageStatistiques;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageSupport;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageTour;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.core.UtilJson;

/**
 * Provides the languages, the chosen language and the stored translation rows. Having no no-arg
 * constructor, it must be given to the component builder.
 */
@Module
public class LanguagesModule {

    public LanguagesModule(Context pContext) {
    }

    /**
     * The languages the configuration offers.
     */
    @Provides
    @Singleton
    public List<Language> getAllLanguageAvailable() {
        // Sugar's find with a null where clause puts no filter on the query, so every stored
        // Language row comes back; an empty table gives an empty list, and that same list object
        // is handed to each injector.
        return SugarRecord.find(Language.class, null);
    }

    @Provides
    @Singleton
    public LanguageChosen getLanguageCurrentChosen() {
        // Kept as first read: a LanguageChosen row stored later is not returned through this
        // binding.
        return UtilJson.getStoredRow(LanguageChosen.class);
    }

    @Provides
    @Singleton
    public LanguageArtiste providesLanguageArtiste() {
        // Like every translation row below, Dagger throws at injection if getStoredRow returns
        // null here, since the method is not marked @Nullable.
        return UtilJson.getStoredRow(LanguageArtiste.class);
    }

    @Provides
    @Singleton
    public LanguageCredits providesLanguageCredits() {
        return UtilJson.getStoredRow(LanguageCredits.class);
    }

    @Provides
    @Singleton
    public LanguageDescriptionFeature providesLanguageDescriptionFeature() {
        return UtilJson.getStoredRow(LanguageDescriptionFeature.class);
    }

    @Provides
    @Singleton
    public LanguageLyrics providesLanguageLyrics() {
        return UtilJson.getStoredRow(LanguageLyrics.class);
    }

    @Provides
    @Singleton
    public LanguageMail providesLanguageMail() {
        return UtilJson.getStoredRow(LanguageMail.class);
    }

    /**
     * Same single-row pattern; the row type, not the method name, is what an injection site asks
     * for.
     */
    @Provides
    @Singleton
    public LanguageManager providesLanguageManager() {
        return UtilJson.getStoredRow(LanguageManager.class);
    }

    @Provides
    @Singleton
    public LanguageMedia providesLanguageMedia() {
        return UtilJson.getStoredRow(LanguageMedia.class);
    }

    @Provides
    @Singleton
    public LanguageNews providesLanguageNews() {
        return UtilJson.getStoredRow(LanguageNews.class);
    }

    @Provides
    @Singleton
    public LanguageNewsletter providesLanguageNewsletter() {
        return UtilJson.getStoredRow(LanguageNewsletter.class);
    }

    @Provides
    @Singleton
    public LanguageSettings providesLanguageSettings() {
        return UtilJson.getStoredRow(LanguageSettings.class);
    }

    @Provides
    @Singleton
    public LanguageShare providesLanguageShare() {
        return UtilJson.getStoredRow(LanguageShare.class);
    }

    @Provides
    @Singleton
    public LanguageStatistiques providesLanguageStatistiques() {
        return UtilJson.getStoredRow(LanguageStatistiques.class);
    }

    @Provides
    @Singleton
    public LanguageSupport providesLanguageSupport() {
        return UtilJson.getStoredRow(LanguageSupport.class);
    }

    @Provides
    @Singleton
    public LanguageTour providesLanguageTour() {
        return UtilJson.getStoredRow(LanguageTour.class);
    }

    /**
     * MessageUiUtils reads its yes, no, ok and close button labels from this row.
     */
    @Provides
    @Singleton
    public LanguageValidateCancel providesLanguageValidateCancel() {
        return UtilJson.getStoredRow(LanguageValidateCancel.class);
    }

    /**
     * MessageUiUtils injects this row as well.
     */
    @Provides
    @Singleton
    public LanguageWarning providesLanguageWarning() {
        return UtilJson.getStoredRow(LanguageWarning.class);
    }

    /**
     * The method name differs from its siblings, but the binding key is LanguageLoginSignup alone,
     * so the name has no effect on injection.
     */
    @Provides
    @Singleton
    public LanguageLoginSignup providesLoginSignup() {
        return UtilJson.getStoredRow(LanguageLoginSignup.class);
    }
}
