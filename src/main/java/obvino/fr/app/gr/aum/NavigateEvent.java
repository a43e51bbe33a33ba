package obvino.fr.app.gr.aum;

import android.app.Fragment;

/**
 * Asks MainActivity to show the fragment. The fragment must not be null.
 */
public class NavigateEvent {

    private final Fragment mFragment;

    public NavigateEvent(Fragment pFragment) {
        mFragment = pFragment;
    }

    public Fragment getFragment() {
        return mFragment;
    }
}
