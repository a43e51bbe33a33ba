package obvino.fr.app.gr.aum.common;

/**
 * buildIhm fills the screen's own views; initializeDecor sets the shared chrome of the host.
 */
public interface IVisuBuild {

    void buildIhm();

    void initializeDecor();
}
