// Stand-in for Answers (analytics events, Fabric kit). Not the vendor SDK: it sends nothing and
// keeps the logged events in memory.
package com.crashlytics.android.answers;

import java.util.ArrayList;
import java.util.List;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

public class Answers extends Kit {

    private final List<AnswersEvent<?>> mEvents = new ArrayList<>();

    /** The instance given to Fabric.with. */
    public static Answers getInstance() {
        return Fabric.getKit(Answers.class);
    }

    public void logCustom(CustomEvent event) {
        mEvents.add(event);
    }

    public void logShare(ShareEvent event) {
        mEvents.add(event);
    }

    public void logLogin(LoginEvent event) {
        mEvents.add(event);
    }

    public void logSignUp(SignUpEvent event) {
        mEvents.add(event);
    }

    public List<AnswersEvent<?>> getEvents() {
        return mEvents;
    }
}
