// Stand-in for Unity Ads' SCAR error handler (com.unity3d.services internals), which no registry here serves.
package app.core;

public interface AdsErrorHandler {
    void handleError(AdsError error);
}
