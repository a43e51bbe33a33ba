// Stand-in for Intercom 3.x (user messaging and events). Not the vendor SDK: it sends nothing and
// keeps the registered user, its attributes and the logged events in memory; reset forgets them.
package io.intercom.android.sdk;

import android.app.Application;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.intercom.android.sdk.identity.Registration;

public class Intercom {

    private static Intercom sClient = new Intercom();

    private Registration mRegistration;
    private final Map<String, Object> mUserAttributes = new HashMap<>();
    private final List<String> mEvents = new ArrayList<>();
    private final List<Map<String, Object>> mEventsMetadata = new ArrayList<>();

    /** Starts with an empty client; the keys are not used. */
    public static void initialize(Application application, String apiKey, String appId) {
        sClient = new Intercom();
    }

    public static Intercom client() {
        return sClient;
    }

    public void registerIdentifiedUser(Registration registration) {
        mRegistration = registration;
        if (registration.getUserAttributes() != null) {
            mUserAttributes.putAll(registration.getUserAttributes());
        }
    }

    public void updateUser(Map<String, Object> userAttributes) {
        mUserAttributes.putAll(userAttributes);
    }

    public void logEvent(String eventName, Map<String, ?> metaData) {
        mEvents.add(eventName);
        mEventsMetadata.add(new HashMap<String, Object>(metaData));
    }

    public void reset() {
        mRegistration = null;
        mUserAttributes.clear();
        mEvents.clear();
        mEventsMetadata.clear();
    }

    public Registration getRegistration() {
        return mRegistration;
    }

    public Map<String, Object> getUserAttributes() {
        return mUserAttributes;
    }

    /** Event names in the order logged; getEventsMetadata() holds their metadata at the same index. */
    public List<String> getEvents() {
        return mEvents;
    }

    public List<Map<String, Object>> getEventsMetadata() {
        return mEventsMetadata;
    }
}
