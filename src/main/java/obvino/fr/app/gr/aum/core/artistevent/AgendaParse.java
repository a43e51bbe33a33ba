/*
 * Plain holder for one agenda entry, with no logic of its own and no stored-record base class. It
 * is filled through its setters and read through its getters.
 */
package obvino.fr.app.gr.aum.core.artistevent;

import java.util.Date;

/**
 * An agenda entry read from the Parse class "Concert" (event apps with BandsInTown).
 */
public class AgendaParse {

    private String objectid;
    /**
     * The tour list shows mName and mCity as a row's place, joined as "name - city".
     */
    private String mName;
    /**
     * mDate keeps the date as a Date, while mAboutDate is the text the tour list shows in a row's
     * date column.
     */
    private Date mDate;
    private String mAboutDate;
    private String mAdress;
    private String mCity;
    private String mPrice;
    private String mUrlImage;
    private String mUrlTicket;

    public String getObjectid() {
        return objectid;
    }

    public String getmName() {
        return mName;
    }

    public Date getmDate() {
        return mDate;
    }

    public String getmAboutDate() {
        return mAboutDate;
    }

    public String getmAdress() {
        return mAdress;
    }

    public String getmCity() {
        return mCity;
    }

    public String getmPrice() {
        return mPrice;
    }

    public String getmUrlImage() {
        return mUrlImage;
    }

    public String getmUrlTicket() {
        return mUrlTicket;
    }

    public void setObjectid(String pObjectid) {
        objectid = pObjectid;
    }

    public void setmName(String pName) {
        mName = pName;
    }

    public void setmDate(Date pDate) {
        mDate = pDate;
    }

    public void setmAboutDate(String pAboutDate) {
        mAboutDate = pAboutDate;
    }

    public void setmAdress(String pAdress) {
        mAdress = pAdress;
    }

    public void setmCity(String pCity) {
        mCity = pCity;
    }

    public void setmPrice(String pPrice) {
        mPrice = pPrice;
    }

    public void setmUrlImage(String pUrlImage) {
        mUrlImage = pUrlImage;
    }

    public void setmUrlTicket(String pUrlTicket) {
        mUrlTicket = pUrlTicket;
    }
}
