// Stand-in for the IAB Open Measurement SDK's activation state (the OM SDK copy these files come from is not served here).
package app.core;

public final class SdkState {
    public static final SdkState shared = new SdkState();

    public boolean activated;
}
