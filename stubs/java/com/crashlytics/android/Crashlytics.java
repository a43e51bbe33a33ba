// Stand-in for Crashlytics (crash reports). Not the vendor SDK: it sends nothing and keeps the
// keys and values it is given in memory.
package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    private static final Map<String, String> sStrings = new HashMap<>();
    private static final List<String> sLogs = new ArrayList<>();
    private static final List<Throwable> sExceptions = new ArrayList<>();

    public static void setString(String key, String value) {
        sStrings.put(key, value);
    }

    public static String getString(String key) {
        return sStrings.get(key);
    }

    public static void log(int priority, String tag, String msg) {
        sLogs.add(priority + " " + tag + " " + msg);
    }

    public static void logException(Throwable throwable) {
        sExceptions.add(throwable);
    }

    public static class Builder {

        public Builder core(CrashlyticsCore core) {
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics();
        }
    }
}
