/*
 * Keeps the six strings of the settings screens as private fields of one SugarRecord row, returned
 * by plain getters and never set here. defTitleShortcutPhotolab and defMessShortcutPhotolab form
 * the title and message pair for the same shortcut.
 */
package obvino.fr.app.gr.aum.composants.language.traductions;

import com.orm.SugarRecord;

/**
 * Texts of the settings screens. One stored row, filled from the translations JSON.
 */
public class LanguageSettings extends SugarRecord {

    private String defDivers;
    private String defMessShortcutPhotolab;
    private String defProfile;
    private String defSettings;
    private String defTitleShortcutPhotolab;
    private String defUserLicence;

    public String getDefDivers() {
        return defDivers;
    }

    public String getDefMessShortcutPhotolab() {
        return defMessShortcutPhotolab;
    }

    public String getDefProfile() {
        return defProfile;
    }

    public String getDefSettings() {
        return defSettings;
    }

    public String getDefTitleShortcutPhotolab() {
        return defTitleShortcutPhotolab;
    }

    public String getDefUserLicence() {
        return defUserLicence;
    }
}
