// Stand-in for the Millennial Media ad request (legacy package). Not the vendor SDK.
package com.millennialmedia.android;

public class MMRequest {
}
