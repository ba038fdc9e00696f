package app.core;

/**
 * Written for the copies: stands in for the IAB Open Measurement SDK's device volume broadcaster (the OM SDK copy these files come from is not served here).
 */
public final class VolumeBroadcaster implements VolumeListener {
    public float deviceVolume;
    public SessionRegistry registry;
}
