// Stand-in for the Millennial Media banner view (legacy package). Not the vendor SDK: a plain
// View that shows no ad; the ad id and request are accepted and not used.
package com.millennialmedia.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MMAdView extends View {

    public MMAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setApid(String apid) {
    }

    public void setMMRequest(MMRequest request) {
    }
}
