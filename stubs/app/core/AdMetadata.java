// Stand-in for Unity Ads' SCAR ad metadata (com.unity3d.services internals), which no registry here serves.
package app.core;

public class AdMetadata {
    public final String adUnitId;

    public AdMetadata(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
