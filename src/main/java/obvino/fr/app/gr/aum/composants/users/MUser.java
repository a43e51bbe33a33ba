package obvino.fr.app.gr.aum.composants.users;

import com.orm.SugarRecord;
import com.parse.ParseUser;

import java.util.List;

import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

/**
 * Account type of the current Parse user.
 */
public class MUser {

    /**
     * True when the current user manages the app.
     */
    public static boolean isManager() {
        ParseUser user = ParseUser.getCurrentUser();
        return user != null && user.getBoolean("accountManager");
    }

    /**
     * True when the current user manages the app and the app has the pro manager plan (first
     * stored ParseConfig row).
     */
    public static boolean isManagerPro() {
        List<ParseConfig> parseConfigs = SugarRecord.find(ParseConfig.class, null);
        return isManager() && !parseConfigs.isEmpty() && parseConfigs.get(0).ismProManager();
    }

    /**
     * True when the current user's "accountPremium" field is the string "true".
     */
    public static boolean isPremium() {
        ParseUser user = ParseUser.getCurrentUser();
        return user != null && "true".equals(user.getString("accountPremium"));
    }
}
