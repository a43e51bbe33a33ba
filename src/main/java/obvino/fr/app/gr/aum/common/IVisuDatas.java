/*
 * Declares a single no-argument callback, fillVisuWithDatas, for implementing classes.
 */
package obvino.fr.app.gr.aum.common;

public interface IVisuDatas {

    void fillVisuWithDatas();
}
