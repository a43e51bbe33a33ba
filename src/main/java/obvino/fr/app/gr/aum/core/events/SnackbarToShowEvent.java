/*
 * One-message event; ParseConfigApi posts it with a failed Parse call's message.
 */
package obvino.fr.app.gr.aum.core.events;

public class SnackbarToShowEvent {

    private final String mMessage;

    public SnackbarToShowEvent(String pMessage) {
        mMessage = pMessage;
    }

    public String getMessage() {
        return mMessage;
    }
}
