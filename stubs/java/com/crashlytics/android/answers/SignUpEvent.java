// Stand-in for the Answers sign-up event. Not the vendor SDK.
package com.crashlytics.android.answers;

public class SignUpEvent extends AnswersEvent<SignUpEvent> {

    private boolean mSuccess;

    public SignUpEvent putSuccess(boolean success) {
        mSuccess = success;
        return this;
    }

    public boolean isSuccess() {
        return mSuccess;
    }
}
