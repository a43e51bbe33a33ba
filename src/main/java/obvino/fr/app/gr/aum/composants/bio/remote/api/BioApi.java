package obvino.fr.app.gr.aum.composants.bio.remote.api;

/**
 * Biography of the artist on Parse. The app has no bio screen, so nothing is read yet.
 */
public class BioApi {
}
