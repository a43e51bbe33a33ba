/*
 * Read-only holder of one concert: code, city, country and venue text, a date and an hour as text,
 * a Date, and the GPS and ticket link strings. It has getters only.
 */
package obvino.fr.app.gr.aum.composants.tour.infoconcertbit;

import java.util.Date;

/**
 * A concert from InfoConcert. An empty GPS or ticket link means none.
 */
public class ICConcert {

    private String mCodeIC;
    private String mCityIC;
    private String mCountryIC;
    private String mLieuIC;
    private String mLongDate;
    private String mHour;
    private Date mDate;
    /**
     * Starts as an empty string rather than null, so callers can test isEmpty without a null
     * check. The fields above start null.
     */
    private String mGpsIC = "";
    private String mHrefIC = "";

    public String getmCodeIC() {
        return mCodeIC;
    }

    public String getmCityIC() {
        return mCityIC;
    }

    public String getmCountryIC() {
        return mCountryIC;
    }

    public String getmLieuIC() {
        return mLieuIC;
    }

    public String getmLongDate() {
        return mLongDate;
    }

    public String getmHour() {
        return mHour;
    }

    public Date getmDate() {
        return mDate;
    }

    public String getmGpsIC() {
        return mGpsIC;
    }

    public String getmHrefIC() {
        return mHrefIC;
    }
}
