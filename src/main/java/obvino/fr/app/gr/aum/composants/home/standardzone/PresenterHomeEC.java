/*
 * Presenter whose constructor only gets an SBLogic from the global injection component; it has no
 * other behaviour.
 */
package obvino.fr.app.gr.aum.composants.home.standardzone;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.common.APresenter;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

public class PresenterHomeEC extends APresenter {

    @Inject
    SBLogic mSBLogic;

    public PresenterHomeEC() {
        InjectorHelper.getGlobalComponent().inject(this);
    }
}
