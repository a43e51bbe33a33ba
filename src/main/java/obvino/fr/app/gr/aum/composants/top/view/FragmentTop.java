/*
 * Abstract NewAFragment base that injects itself in its constructor, so each subclass gets the
 * AFragmentHome instance the global component supplies.
 */
package obvino.fr.app.gr.aum.composants.top.view;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.home.AFragmentHome;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

public abstract class FragmentTop extends NewAFragment {

    @Inject
    AFragmentHome mFragmentHome;

    public FragmentTop() {
        InjectorHelper.getGlobalComponent().inject(this);
    }
}
