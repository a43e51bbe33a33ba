/*
 * Stores the shared button labels (ok, cancel, close, delete, yes, no, send and validate) as
 * private fields of one SugarRecord row, returned by plain getters. Because they are shared, a
 * changed value reaches every screen that reads this row.
 */
package obvino.fr.app.gr.aum.composants.language.traductions;

import com.orm.SugarRecord;

/**
 * Common button labels. One stored row, filled from the translations JSON.
 */
public class LanguageValidateCancel extends SugarRecord {

    private String defCancel;
    private String defClose;
    private String defDelete;
    private String defNo;
    private String defOk;
    private String defSend;
    private String defValidate;
    private String defYes;

    public String getDefCancel() {
        return defCancel;
    }

    public String getDefClose() {
        return defClose;
    }

    public String getDefDelete() {
        return defDelete;
    }

    public String getDefNo() {
        return defNo;
    }

    public String getDefOk() {
        return defOk;
    }

    public String getDefSend() {
        return defSend;
    }

    public String getDefValidate() {
        return defValidate;
    }

    public String getDefYes() {
        return defYes;
    }
}
