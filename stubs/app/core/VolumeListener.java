// Stand-in for the IAB Open Measurement SDK's device volume listener (the OM SDK copy these files come from is not served here).
package app.core;

public interface VolumeListener {
}
