// Stand-in for Facebook Audience Network (com.facebook.ads), an ad service that is not rebuilt here.
package com.facebook.ads.internal.api;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;

public interface InterstitialAdApi {
    Ad.LoadConfigBuilder buildLoadAdConfig_2();

    FullScreenAd.ShowConfigBuilder buildShowAdConfig_2();
}
