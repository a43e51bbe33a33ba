/*
 * Empty marker event; only its type carries meaning to subscribers.
 */
package obvino.fr.app.gr.aum.core.events;

public class StartProgressEvent {
}
