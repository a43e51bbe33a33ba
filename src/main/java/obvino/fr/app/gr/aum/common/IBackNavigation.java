package obvino.fr.app.gr.aum.common;

/**
 * Implemented by screens that handle the back key. MainActivity forwards onBackPressed to the one
 * registered last through setBackNavigationImpl.
 */
public interface IBackNavigation {

    void backNavigation();
}
