package obvino.fr.app.gr.aum.core.artistevent;

/**
 * Artists of the event apps on Parse (class "Artist"). No artist is stored locally yet.
 */
public class ArtistParseApi {
}
