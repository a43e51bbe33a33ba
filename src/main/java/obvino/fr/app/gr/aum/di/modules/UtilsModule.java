/*
 * Provides the shared UI and JSON helpers. MessageUiUtils injects its translation rows in its own
 * constructor, so the first request for it needs LanguageValidateCancel and LanguageWarning
 * already providable.
 */
package obvino.fr.app.gr.aum.di.modules;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;
import obvino.fr.app.gr.aum.utils.UiUtils;

@Module
public class UtilsModule {

    @Provides
    @Singleton
    public MessageUiUtils providesMessageUiUtils() {
        return new MessageUiUtils();
    }

    @Provides
    @Singleton
    public UiUtils providesUiUtils() {
        return new UiUtils();
    }

    @Provides
    @Singleton
    public UtilJson providesUtilJson() {
        return new UtilJson();
    }
}
