package obvino.fr.app.gr.aum.core.events;

/**
 * Posted when the client background stored in ParseConfig has changed.
 */
public class BackgroundClientChangedEvent {
}
