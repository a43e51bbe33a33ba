/*
 * Lets a view ask the main activity to pop its top fragment.
 */
package obvino.fr.app.gr.aum.di.view;

public interface IMainActivityView {

    void popFragmentFromStack();
}
