/*
 * Plain mutable holder of two counts, users and premium users. Both are 0 until a setter is
 * called.
 */
package obvino.fr.app.gr.aum.composants.statistiques;

/**
 * Statistics of the client app, one instance per component.
 */
public class Statistique {

    private int mNbUsers;
    private int mNbPremium;

    public int getmNbUsers() {
        return mNbUsers;
    }

    public void setmNbUsers(int pNbUsers) {
        mNbUsers = pNbUsers;
    }

    public int getmNbPremium() {
        return mNbPremium;
    }

    public void setmNbPremium(int pNbPremium) {
        mNbPremium = pNbPremium;
    }
}
