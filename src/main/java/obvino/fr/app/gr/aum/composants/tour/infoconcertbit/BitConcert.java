/*
 * Read-only holder of one concert: title, name, city and country text, a date and an hour as text,
 * a Date and a Venue. There are no setters, and every field starts null.
 */
package obvino.fr.app.gr.aum.composants.tour.infoconcertbit;

import java.util.Date;

/**
 * A concert from BandsInTown. The venue and the date may be null.
 */
public class BitConcert {

    private String mTitleBIT;
    private String mNameBIT;
    private String mCityBIT;
    private String mCountryBIT;
    private String longDate;
    private String mHour;
    /**
     * Held alongside the text date and hour, which are separate strings; nothing here keeps the
     * three consistent.
     */
    private Date mDate;
    private Venue mLieuBIT;

    public String getmTitleBIT() {
        return mTitleBIT;
    }

    public String getmNameBIT() {
        return mNameBIT;
    }

    public String getmCityBIT() {
        return mCityBIT;
    }

    public String getmCountryBIT() {
        return mCountryBIT;
    }

    public String getLongDate() {
        return longDate;
    }

    public String getmHour() {
        return mHour;
    }

    public Date getmDate() {
        return mDate;
    }

    public Venue getmLieuBIT() {
        return mLieuBIT;
    }
}
