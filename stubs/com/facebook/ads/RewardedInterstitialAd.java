// Stand-in for Facebook Audience Network (com.facebook.ads), an ad service that is not rebuilt here.
package com.facebook.ads;

public class RewardedInterstitialAd {
    public interface RewardedInterstitialAdLoadConfigBuilder extends Ad.LoadConfigBuilder {
        Ad.LoadAdConfig build_2();

        Ad.LoadConfigBuilder withBid_2(String bidPayload);
    }
}
