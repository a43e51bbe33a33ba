// Stand-in for OneSignal 3.x (push notifications). Not the vendor SDK: there is no push service
// here; it keeps the tags it is sent in memory.
package com.onesignal;

import android.content.Context;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

public class OneSignal {

    private static Map<String, String> sTags = new HashMap<>();
    private static String sUserId;

    public interface IdsAvailableHandler {
        void idsAvailable(String userId, String registrationId);
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {

        /** Starts with a new device id; the tags stay, as the push service keeps them between starts. */
        public void init() {
            sUserId = UUID.randomUUID().toString();
        }
    }

    /** Answers at once with the device id; there is no push registration id. */
    public static void idsAvailable(IdsAvailableHandler handler) {
        handler.idsAvailable(sUserId, null);
    }

    /** An empty value removes the tag. */
    public static void sendTags(JSONObject tags) {
        Iterator<String> keys = tags.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            String value = tags.optString(key);
            if (value.isEmpty()) {
                sTags.remove(key);
            } else {
                sTags.put(key, value);
            }
        }
    }

    public static Map<String, String> getTags() {
        return sTags;
    }
}
