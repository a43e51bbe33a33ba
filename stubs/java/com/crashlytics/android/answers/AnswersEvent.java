// Stand-in for the base of the Answers events. Not the vendor SDK: it keeps the custom attributes.
package com.crashlytics.android.answers;

import java.util.HashMap;
import java.util.Map;

public abstract class AnswersEvent<T extends AnswersEvent<T>> {

    private final Map<String, String> mCustomAttributes = new HashMap<>();

    @SuppressWarnings("unchecked")
    public T putCustomAttribute(String key, String value) {
        mCustomAttributes.put(key, value);
        return (T) this;
    }

    public Map<String, String> getCustomAttributes() {
        return mCustomAttributes;
    }
}
