/*
 * Abstract screen base holding the injected home fragment; the constructor's inject call also
 * fills the fields inherited from NewAFragment.
 */
package obvino.fr.app.gr.aum;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.home.AFragmentHome;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

public abstract class FragmentTeamList extends NewAFragment {

    @Inject
    AFragmentHome mFragmentHome;

    public FragmentTeamList() {
        InjectorHelper.getGlobalComponent().inject(this);
    }
}
