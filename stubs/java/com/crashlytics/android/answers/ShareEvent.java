// Stand-in for the Answers share event. Not the vendor SDK.
package com.crashlytics.android.answers;

public class ShareEvent extends AnswersEvent<ShareEvent> {
}
