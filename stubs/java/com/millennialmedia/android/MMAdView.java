// Stand-in for the Millennial Media banner view (legacy package). Not the vendor SDK: a plain
// View that shows no ad; it keeps the ad id and the last request it is given.
package com.millennialmedia.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MMAdView extends View {

    private String mApid;
    private MMRequest mRequest;

    public MMAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setApid(String apid) {
        mApid = apid;
    }

    public String getApid() {
        return mApid;
    }

    public void setMMRequest(MMRequest request) {
        mRequest = request;
    }

    public MMRequest getMMRequest() {
        return mRequest;
    }
}
