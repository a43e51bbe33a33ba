package obvino.fr.app.gr.aum.composants.sponsor;

/**
 * Sponsors of the client app on Parse (class "Sponsor"). The app shows no sponsor, so nothing is
 * read yet.
 */
public class SponsoParseApi {
}
