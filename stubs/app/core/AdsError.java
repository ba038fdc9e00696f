// Stand-in for Unity Ads' SCAR ad error (com.unity3d.services internals), which no registry here serves.
package app.core;

public class AdsError {
    public final String message;

    public AdsError(String message) {
        this.message = message;
    }

    /** The error for showing an ad that has not loaded. */
    public static AdsError notLoaded(AdMetadata adMetadata) {
        return new AdsError("Cannot show ad that is not loaded for placement " + adMetadata.getAdUnitId());
    }
}
