package obvino.fr.app.gr.aum.composants.language.traductions;

import com.orm.SugarRecord;

/**
 * Texts of the credits. One stored row, filled from the translations JSON.
 */
public class LanguageCredits extends SugarRecord {

    private String creditText1;
    private String creditText2;
    private String creditText3;

    public String getCreditText1() {
        return creditText1;
    }

    public String getCreditText2() {
        return creditText2;
    }

    public String getCreditText3() {
        return creditText3;
    }
}
