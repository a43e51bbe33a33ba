/*
 * Keeps the manager screens' strings in one SugarRecord row, as private fields exposed only
 * through getters, with no setters or logic. The fields fall into groups: background and colour
 * changes, feature management, push notifications, the defExclu editor texts, fan-zone
 * configuration, and short messages such as a copied clipboard, a selected colour or detected
 * changes. Each string follows the def-plus-element naming, so adding a text means adding both a
 * field and its getter.
 */
package obvino.fr.app.gr.aum.composants.language.traductions;

import com.orm.SugarRecord;

/**
 * Texts of the manager screens. One stored row, filled from the translations JSON.
 */
public class LanguageManager extends SugarRecord {

    /**
     * The label and the title used for changing the app background.
     */
    private String defChangeBackgroundApp;
    private String defChangeBackgroundAppTitle;
    private String defChangeColorApp;
    private String defChangeColorFeatures;
    private String defChangesDetected;
    private String defClipboardCopied;
    private String defColorSelected;
    private String defDescriptionFanZone;
    /**
     * The defExclu group holds the button, file URL, order and send title and body texts of one
     * editor, and the last three name the audio, image and video types.
     */
    private String defDoYouWantToNotify;
    private String defExcluBtnFile;
    private String defExcluBtnImage;
    private String defExcluFileUrl;
    private String defExcluLblOrder;
    private String defExcluSendBody;
    private String defExcluSendTitle;
    private String defExcluTitle;
    private String defExcluTypeAudio;
    private String defExcluTypeImage;
    private String defExcluTypeVideo;
    /**
     * defInfosNotEmpty and defLyricsNotEmpty are the two not-empty messages. They pair with the
     * info and lyrics texts kept in LanguageLyrics.
     */
    private String defInfosNotEmpty;
    /**
     * The push texts are spread over defLblPush, defManagePushSection, defManagePushTitle and
     * defPushSent, with defDoYouWantToNotify as the related question.
     */
    private String defLblPush;
    private String defLyricsNotEmpty;
    private String defManageFeatures;
    private String defManagePushSection;
    private String defManagePushTitle;
    private String defManageTitle;
    private String defManagerGuide;
    private String defPushSent;
    /**
     * The fan-zone group: a management title, a section title, and the titles for the switch's on
     * and off states.
     */
    private String defTitleManageFanZone;
    private String defTitleSectionConfFanZone;
    private String defTitleSwitchOffConfFanZone;
    private String defTitleSwitchOnConfFanZone;
    /**
     * A URL rather than a label, stored and returned the same way as the other strings.
     */
    private String defUrlTutorialManager;

    public String getDefChangeBackgroundApp() {
        return defChangeBackgroundApp;
    }

    public String getDefChangeBackgroundAppTitle() {
        return defChangeBackgroundAppTitle;
    }

    public String getDefChangeColorApp() {
        return defChangeColorApp;
    }

    public String getDefChangeColorFeatures() {
        return defChangeColorFeatures;
    }

    public String getDefChangesDetected() {
        return defChangesDetected;
    }

    public String getDefClipboardCopied() {
        return defClipboardCopied;
    }

    public String getDefColorSelected() {
        return defColorSelected;
    }

    public String getDefDescriptionFanZone() {
        return defDescriptionFanZone;
    }

    public String getDefDoYouWantToNotify() {
        return defDoYouWantToNotify;
    }

    public String getDefExcluBtnFile() {
        return defExcluBtnFile;
    }

    public String getDefExcluBtnImage() {
        return defExcluBtnImage;
    }

    public String getDefExcluFileUrl() {
        return defExcluFileUrl;
    }

    public String getDefExcluLblOrder() {
        return defExcluLblOrder;
    }

    public String getDefExcluSendBody() {
        return defExcluSendBody;
    }

    public String getDefExcluSendTitle() {
        return defExcluSendTitle;
    }

    public String getDefExcluTitle() {
        return defExcluTitle;
    }

    public String getDefExcluTypeAudio() {
        return defExcluTypeAudio;
    }

    public String getDefExcluTypeImage() {
        return defExcluTypeImage;
    }

    public String getDefExcluTypeVideo() {
        return defExcluTypeVideo;
    }

    public String getDefInfosNotEmpty() {
        return defInfosNotEmpty;
    }

    public String getDefLblPush() {
        return defLblPush;
    }

    public String getDefLyricsNotEmpty() {
        return defLyricsNotEmpty;
    }

    public String getDefManageFeatures() {
        return defManageFeatures;
    }

    public String getDefManagePushSection() {
        return defManagePushSection;
    }

    public String getDefManagePushTitle() {
        return defManagePushTitle;
    }

    public String getDefManageTitle() {
        return defManageTitle;
    }

    public String getDefManagerGuide() {
        return defManagerGuide;
    }

    public String getDefPushSent() {
        return defPushSent;
    }

    public String getDefTitleManageFanZone() {
        return defTitleManageFanZone;
    }

    public String getDefTitleSectionConfFanZone() {
        return defTitleSectionConfFanZone;
    }

    public String getDefTitleSwitchOffConfFanZone() {
        return defTitleSwitchOffConfFanZone;
    }

    public String getDefTitleSwitchOnConfFanZone() {
        return defTitleSwitchOnConfFanZone;
    }

    public String getDefUrlTutorialManager() {
        return defUrlTutorialManager;
    }
}
