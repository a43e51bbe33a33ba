package obvino.fr.app.gr.aum.composants.home;

import android.app.Fragment;
import android.content.Context;

/**
 * View side of the home screen, used by its presenter and navigator.
 */
public interface IViewHomepage {

    void displayAllGoodFeatures();

    void navigateToFragment(Fragment pFragment);

    Context getContext();
}
