package obvino.fr.app.gr.aum.composants.partenaires;

/**
 * Partners of the client app on Parse (class "Partenaire"). The app shows no partner, so nothing
 * is read yet.
 */
public class PartenaireParseApi {
}
