// Stand-in for Unity Ads' SCAR load listener (com.unity3d.services internals), which no registry here serves.
package app.core;

public interface LoadListener {
    void onAdLoaded();
}
