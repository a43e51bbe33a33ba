// Stand-in for Fabric (the crash report / analytics kit host). Not the vendor SDK: it keeps the
// kits it is given in memory and sends nothing.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class Fabric {

    private static final Map<Class<? extends Kit>, Kit> sKits = new HashMap<>();

    public static void with(Context context, Kit... kits) {
        for (Kit kit : kits) {
            sKits.put(kit.getClass(), kit);
        }
    }

    public static <T extends Kit> T getKit(Class<T> kitClass) {
        return kitClass.cast(sKits.get(kitClass));
    }
}
