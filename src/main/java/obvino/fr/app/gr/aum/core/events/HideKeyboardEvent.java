/*
 * Immutable event carrying the Activity it was built with, held in a final field.
 */
package obvino.fr.app.gr.aum.core.events;

import android.app.Activity;

public class HideKeyboardEvent {

    private final Activity mActivity;

    public HideKeyboardEvent(Activity pActivity) {
        mActivity = pActivity;
    }

    public Activity getActivity() {
        return mActivity;
    }
}
