/*
 * Static helpers that return the load-config and show-config builders of an InterstitialAdApi by
 * calling its buildLoadAdConfig_2 and buildShowAdConfig_2.
 */
package app.core;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.InterstitialAdApi;

public final class FacebookInterstitialConfigs {
    public static Ad.LoadConfigBuilder loadConfig(InterstitialAdApi api) {
        return api.buildLoadAdConfig_2();
    }

    public static FullScreenAd.ShowConfigBuilder showConfig(InterstitialAdApi api) {
        return api.buildShowAdConfig_2();
    }
}
