// Stand-in for the Intercom 3.x user registration. Not the vendor SDK: it keeps what it is given.
package io.intercom.android.sdk.identity;

import java.util.Map;

/**
 * Setters return this for chaining and store the attribute map by reference, not a copy.
 */
public class Registration {

    private String mUserId;
    private String mEmail;
    private Map<String, Object> mUserAttributes;

    public static Registration create() {
        return new Registration();
    }

    public Registration withUserId(String userId) {
        mUserId = userId;
        return this;
    }

    public Registration withEmail(String email) {
        mEmail = email;
        return this;
    }

    public Registration withUserAttributes(Map<String, Object> userAttributes) {
        mUserAttributes = userAttributes;
        return this;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getEmail() {
        return mEmail;
    }

    public Map<String, Object> getUserAttributes() {
        return mUserAttributes;
    }
}
