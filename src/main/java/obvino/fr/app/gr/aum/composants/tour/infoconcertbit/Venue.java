/*
 * Read-only holder of a BandsInTown venue's city and coordinates; with no setters, its values can
 * only be set by direct field access.
 */
package obvino.fr.app.gr.aum.composants.tour.infoconcertbit;

/**
 * The venue of a BandsInTown concert.
 */
public class Venue {

    private String mCityBIT;
    private float mLatitudeBIT;
    private float mLongitudeBIT;

    public String getmCityBIT() {
        return mCityBIT;
    }

    public float getmLatitudeBIT() {
        return mLatitudeBIT;
    }

    public float getmLongitudeBIT() {
        return mLongitudeBIT;
    }
}
