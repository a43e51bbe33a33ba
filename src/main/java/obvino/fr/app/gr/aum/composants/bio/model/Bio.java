package obvino.fr.app.gr.aum.composants.bio.model;

/**
 * The artist's biography, one instance per component.
 */
public class Bio {
}
