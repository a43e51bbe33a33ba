/*
 * One-message event; ParseConfigApi posts it with the new fan zone state title.
 */
package obvino.fr.app.gr.aum.core.events;

public class ToastToShowEvent {

    private final String mMessage;

    public ToastToShowEvent(String pMessage) {
        mMessage = pMessage;
    }

    public String getMessage() {
        return mMessage;
    }
}
