/*
 * Abstract screen base whose constructor injects the home fragment, event bus, warning
 * translations, bio API and bio model; that single inject call also fills the inherited
 * NewAFragment fields.
 */
package obvino.fr.app.gr.aum.composants.bio.ui;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.bio.model.Bio;
import obvino.fr.app.gr.aum.composants.bio.remote.api.BioApi;
import obvino.fr.app.gr.aum.composants.home.AFragmentHome;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

public abstract class FragmentBio extends NewAFragment {

    @Inject
    AFragmentHome mFragmentHome;
    @Inject
    EventBus mEventBus;
    @Inject
    LanguageWarning mLanguageWarning;
    @Inject
    BioApi mBioApi;
    @Inject
    Bio mBio;

    public FragmentBio() {
        InjectorHelper.getGlobalComponent().inject(this);
    }
}
