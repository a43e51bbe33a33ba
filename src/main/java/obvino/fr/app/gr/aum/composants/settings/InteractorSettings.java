/*
 * Holds the settings translations and the Parse configuration, injected from the global component
 * at construction. It defines no behaviour of its own.
 */
package obvino.fr.app.gr.aum.composants.settings;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.composants.language.traductions.LanguageSettings;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

public class InteractorSettings {

    @Inject
    LanguageSettings mLanguageSettings;
    @Inject
    ParseConfig mParseConfig;

    public InteractorSettings() {
        InjectorHelper.getGlobalComponent().inject(this);
    }
}
