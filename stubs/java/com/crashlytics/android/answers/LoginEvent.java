// Stand-in for the Answers login event. Not the vendor SDK.
package com.crashlytics.android.answers;

public class LoginEvent extends AnswersEvent<LoginEvent> {

    private boolean mSuccess;

    public LoginEvent putSuccess(boolean success) {
        mSuccess = success;
        return this;
    }

    public boolean isSuccess() {
        return mSuccess;
    }
}
