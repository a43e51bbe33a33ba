/*
 * A framework Fragment that gets its injected members from the global component as soon as it is
 * constructed: network state, typeface, event bus, the photolab filter API, the translation
 * managers and the message helper. It declares no view and no lifecycle callbacks, so none of
 * these members is read here.
 */
package obvino.fr.app.gr.aum.composants.manager.specific;

import android.app.Fragment;
import android.graphics.Typeface;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.composants.photolab.FiltrePhotolabApi;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;

public class FragmentAddEditFilterPhotolab extends Fragment {

    @Inject
    NetworkManager mNetworkManager;
    @Inject
    Typeface mTypeface;
    @Inject
    EventBus mEventBus;
    @Inject
    FiltrePhotolabApi mFiltreApi;
    @Inject
    LanguageManager mLanguageManager;
    @Inject
    LanguageValidateCancel mLanguageValidateCancel;
    @Inject
    MessageUiUtils mMessageUtil;

    public FragmentAddEditFilterPhotolab() {
        // Injection runs in the constructor, so every member is set before the system calls any
        // lifecycle method on the fragment.
        InjectorHelper.getGlobalComponent().inject(this);
    }
}
