// Stand-in for Facebook Audience Network (com.facebook.ads), an ad service that is not rebuilt here.
package com.facebook.ads;

public interface FullScreenAd extends Ad {
    interface ShowConfigBuilder {
    }
}
