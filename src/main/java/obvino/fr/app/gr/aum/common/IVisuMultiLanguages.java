/*
 * Declares a single no-argument callback, manageMultiLanguages, for implementing classes.
 */
package obvino.fr.app.gr.aum.common;

public interface IVisuMultiLanguages {

    void manageMultiLanguages();
}
