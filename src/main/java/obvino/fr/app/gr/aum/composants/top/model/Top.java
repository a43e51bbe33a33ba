/*
 * Carries only a network manager, injected from the global component each time an instance is
 * created.
 */
package obvino.fr.app.gr.aum.composants.top.model;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * Model of the top screen.
 */
public class Top {

    @Inject
    NetworkManager mNetworkManager;

    public Top() {
        InjectorHelper.getGlobalComponent().inject(this);
    }
}
