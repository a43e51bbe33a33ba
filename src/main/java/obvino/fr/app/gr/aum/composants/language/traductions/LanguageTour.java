/*
 * Stores the eight strings of the tour screens as private fields of one SugarRecord row, each
 * returned by its getter with no setters or logic. Most are labels for an entry's name, price,
 * schedule, date and place; defNoGpsBody and defNoTicketBody are message bodies, and
 * defBtnDescription is a button label.
 */
package obvino.fr.app.gr.aum.composants.language.traductions;

import com.orm.SugarRecord;

/**
 * Texts of the tour screens. One stored row, filled from the translations JSON.
 */
public class LanguageTour extends SugarRecord {

    private String defBtnDescription;
    private String defName;
    private String defNoGpsBody;
    private String defNoTicketBody;
    private String defPrice;
    private String defSchedule;
    private String defWhen;
    private String defWhere;

    public String getDefBtnDescription() {
        return defBtnDescription;
    }

    public String getDefName() {
        return defName;
    }

    public String getDefNoGpsBody() {
        return defNoGpsBody;
    }

    public String getDefNoTicketBody() {
        return defNoTicketBody;
    }

    public String getDefPrice() {
        return defPrice;
    }

    public String getDefSchedule() {
        return defSchedule;
    }

    public String getDefWhen() {
        return defWhen;
    }

    public String getDefWhere() {
        return defWhere;
    }
}
