/*
 * Plain holder whose constructor injects the event bus, language manager and network manager from
 * the global component; it declares no methods of its own, only these package-visible fields.
 */
package obvino.fr.app.gr.aum;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

public class WorkaroundTypeParameter {

    @Inject
    EventBus mEventBus;
    @Inject
    LanguageManager mLanguageManager;
    @Inject
    NetworkManager mNetworkManager;

    public WorkaroundTypeParameter() {
        InjectorHelper.getGlobalComponent().inject(this);
    }
}
