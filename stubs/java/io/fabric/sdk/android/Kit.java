// Stand-in for the Fabric Kit type (base of the Crashlytics and Answers kits). Not the vendor SDK.
package io.fabric.sdk.android;

public abstract class Kit {
}
