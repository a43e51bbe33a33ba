package obvino.fr.app.gr.aum.core.artistevent;

/**
 * Events of the event apps on Parse (class "Event"). EventParse holds no field yet, so nothing is
 * read.
 */
public class EventParseApi {
}
