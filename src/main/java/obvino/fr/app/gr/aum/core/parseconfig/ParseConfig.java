/*
 * Sugar ORM record that mirrors the Parse config row: two colours, web addresses, the background's
 * remote url and local file path, and three flags. It holds state only. ParseConfigApi loads the
 * stored row through UtilJson.getStoredRow, changes fields and saves it with SugarRecord.save.
 * Sugar ORM persists each field as a column, so renaming a field changes the stored schema.
 */
package obvino.fr.app.gr.aum.core.parseconfig;

import com.orm.SugarRecord;

/**
 * Local copy of the client app's config row on Parse. One stored row, first filled from the
 * configuration JSON. Colours have the form "#rrggbb".
 */
public class ParseConfig extends SugarRecord {

    /**
     * Parse key couleurApp; written by setColorApp or by store in ParseConfigApi.
     */
    private String mCouleurApp;
    /**
     * Parse key couleurFeatures; updateColorFeatures writes it after the server accepts the new
     * colour.
     */
    private String mCouleurFeatures;
    /**
     * Has no m prefix, unlike the fields around it, and still maps to Parse key urlBackgroundImg;
     * it is the remote image, not the file that is shown.
     */
    private String urlBackgroundImg;
    /**
     * Absolute path of the downloaded background in internal storage; only the download task sets
     * it, and no Parse key maps to it.
     */
    private String mLocalPathImageBackground;
    private String mUrlImageTour;
    private String mUrlTicket;
    private String mUrlFacebook;
    private String mUrlTwitter;
    private String mUrlVideo;
    private String mUrlInstagram;
    private String mUrlStream;
    private String mUrlShop;
    private String mUrlContest;
    /**
     * The Parse key is crowdfundingUrl, not url followed by a name like the other address keys.
     */
    private String mCrowdfundingUrl;
    private String mUrlWebsite;
    private String mEmailNewsletter;
    /**
     * Parse key freeFanZone; updateFreeFanZone writes it.
     */
    private boolean mFreeFanZone;
    /**
     * Read from Parse key proManager; ParseConfigApi has no method that writes it.
     */
    private boolean mProManager;
    /**
     * True for a black centre button; Parse key btnCenterBlack.
     */
    private boolean mBtnCenterBlack;

    public String getmCouleurApp() {
        return mCouleurApp;
    }

    public String getmCouleurFeatures() {
        return mCouleurFeatures;
    }

    public String getUrlBackgroundImg() {
        return urlBackgroundImg;
    }

    public String getmLocalPathImageBackground() {
        return mLocalPathImageBackground;
    }

    public String getmUrlImageTour() {
        return mUrlImageTour;
    }

    public String getmUrlTicket() {
        return mUrlTicket;
    }

    public String getmUrlFacebook() {
        return mUrlFacebook;
    }

    public String getmUrlTwitter() {
        return mUrlTwitter;
    }

    public String getmUrlVideo() {
        return mUrlVideo;
    }

    public String getmUrlInstagram() {
        return mUrlInstagram;
    }

    public String getmUrlStream() {
        return mUrlStream;
    }

    public String getmUrlShop() {
        return mUrlShop;
    }

    public String getmUrlContest() {
        return mUrlContest;
    }

    public String getmCrowdfundingUrl() {
        return mCrowdfundingUrl;
    }

    public String getmUrlWebsite() {
        return mUrlWebsite;
    }

    public String getmEmailNewsletter() {
        return mEmailNewsletter;
    }

    public boolean ismFreeFanZone() {
        return mFreeFanZone;
    }

    public boolean ismProManager() {
        return mProManager;
    }

    public boolean ismBtnCenterBlack() {
        return mBtnCenterBlack;
    }

    public void setmCouleurApp(String pCouleurApp) {
        mCouleurApp = pCouleurApp;
    }

    public void setmCouleurFeatures(String pCouleurFeatures) {
        mCouleurFeatures = pCouleurFeatures;
    }

    /**
     * Changes only the url; the local file is replaced by ParseConfigApi's download task, not
     * here.
     */
    public void setUrlBackgroundImg(String pUrlBackgroundImg) {
        urlBackgroundImg = pUrlBackgroundImg;
    }

    /**
     * Set by the download task after it deletes a different previous file.
     */
    public void setmLocalPathImageBackground(String pLocalPathImageBackground) {
        mLocalPathImageBackground = pLocalPathImageBackground;
    }

    public void setmUrlImageTour(String pUrlImageTour) {
        mUrlImageTour = pUrlImageTour;
    }

    public void setmUrlTicket(String pUrlTicket) {
        mUrlTicket = pUrlTicket;
    }

    public void setmUrlFacebook(String pUrlFacebook) {
        mUrlFacebook = pUrlFacebook;
    }

    public void setmUrlTwitter(String pUrlTwitter) {
        mUrlTwitter = pUrlTwitter;
    }

    public void setmUrlVideo(String pUrlVideo) {
        mUrlVideo = pUrlVideo;
    }

    public void setmUrlInstagram(String pUrlInstagram) {
        mUrlInstagram = pUrlInstagram;
    }

    public void setmUrlStream(String pUrlStream) {
        mUrlStream = pUrlStream;
    }

    public void setmUrlShop(String pUrlShop) {
        mUrlShop = pUrlShop;
    }

    public void setmUrlContest(String pUrlContest) {
        mUrlContest = pUrlContest;
    }

    public void setmCrowdfundingUrl(String pCrowdfundingUrl) {
        mCrowdfundingUrl = pCrowdfundingUrl;
    }

    public void setmUrlWebsite(String pUrlWebsite) {
        mUrlWebsite = pUrlWebsite;
    }

    public void setmEmailNewsletter(String pEmailNewsletter) {
        mEmailNewsletter = pEmailNewsletter;
    }

    public void setmFreeFanZone(boolean pFreeFanZone) {
        mFreeFanZone = pFreeFanZone;
    }

    public void setmProManager(boolean pProManager) {
        mProManager = pProManager;
    }

    public void setmBtnCenterBlack(boolean pBtnCenterBlack) {
        mBtnCenterBlack = pBtnCenterBlack;
    }
}
