/*
 * Holds the overlay's six strings as private fields of one SugarRecord row; they change only
 * through whatever writes the row, because the class has no setters. A question,
 * defDoYouLikeThisApp, sits beside the support, rate, talk and share labels and defDontRepeat.
 */
package obvino.fr.app.gr.aum.composants.language.traductions;

import com.orm.SugarRecord;

/**
 * Texts of the rate-and-share overlay. One stored row, filled from the translations JSON.
 */
public class LanguageShare extends SugarRecord {

    private String defDontRepeat;
    private String defDoYouLikeThisApp;
    private String defSupportUs;
    private String defMarkThisApp;
    private String defTalkAboutUs;
    private String defShareThisApp;

    public String getDefDontRepeat() {
        return defDontRepeat;
    }

    public String getDefDoYouLikeThisApp() {
        return defDoYouLikeThisApp;
    }

    public String getDefSupportUs() {
        return defSupportUs;
    }

    public String getDefMarkThisApp() {
        return defMarkThisApp;
    }

    public String getDefTalkAboutUs() {
        return defTalkAboutUs;
    }

    public String getDefShareThisApp() {
        return defShareThisApp;
    }
}
