// Stand-in for an internal of the IronSource SDK (com.ironsource.sdk), an ad service that is not rebuilt here.
package com.ironsource.sdk.g.d;

/** The SDK's ad types. */
public enum e {
    RewardedVideo,
    Interstitial,
    OfferWall
}
