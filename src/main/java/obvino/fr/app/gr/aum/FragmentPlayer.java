/*
 * Abstract screen base that injects the event bus, home fragment, Parse config and app
 * identification in its constructor; that call also fills the fields NewAFragment declares, since
 * NewAFragment does not inject itself.
 */
package obvino.fr.app.gr.aum;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.home.AFragmentHome;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

public abstract class FragmentPlayer extends NewAFragment {

    @Inject
    EventBus mEventBus;
    @Inject
    AFragmentHome mFragmentHome;
    @Inject
    ParseConfig mParseConfig;
    @Inject
    ConfIdentificationAppli mConfIdentificationAppli;

    public FragmentPlayer() {
        InjectorHelper.getGlobalComponent().inject(this);
    }
}
