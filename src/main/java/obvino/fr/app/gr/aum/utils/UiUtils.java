package obvino.fr.app.gr.aum.utils;

import android.graphics.Typeface;
import android.widget.TextView;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.core.appconf.ConfDivers;
import obvino.fr.app.gr.aum.core.appconf.ConfPolicePerso;
import obvino.fr.app.gr.aum.core.features.Feature;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

public class UiUtils {

    @Inject
    Typeface mTypeface;
    @Inject
    ConfPolicePerso mConfPolicePerso;
    @Inject
    ConfDivers mConfDivers;

    public UiUtils() {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    /**
     * Gives a toolbar title the app's typeface, and the feature's name when a feature is given.
     * pAllCaps sets whether the title is shown in capitals.
     */
    public void manageToolbar(TextView pTitle, Feature pFeature, boolean pAllCaps) {
        pTitle.setTypeface(mTypeface);
        pTitle.setAllCaps(pAllCaps);
        if (pFeature != null) {
            pTitle.setText(pFeature.getmName());
        }
    }
}
