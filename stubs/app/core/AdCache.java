// Stand-in for an ad SDK's cache of loaded ads (the SDK is not identified and no registry here serves it).
package app.core;

import java.util.HashMap;

public class AdCache {
    public final HashMap<String, CachedAd> loadedAds = new HashMap<>();
}
