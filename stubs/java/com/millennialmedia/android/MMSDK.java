// Stand-in for the Millennial Media ad SDK entry point (legacy package). Not the vendor SDK: no
// ads are served here, so there is nothing to set up.
package com.millennialmedia.android;

import android.content.Context;

public class MMSDK {

    public static void initialize(Context context) {
    }
}
