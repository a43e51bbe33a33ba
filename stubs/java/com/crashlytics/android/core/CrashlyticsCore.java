// Stand-in for the Crashlytics core settings. Not the vendor SDK: the stand-in sends nothing, so
// the disabled flag changes nothing.
package com.crashlytics.android.core;

public class CrashlyticsCore {

    public static class Builder {

        public Builder disabled(boolean disabled) {
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore();
        }
    }
}
