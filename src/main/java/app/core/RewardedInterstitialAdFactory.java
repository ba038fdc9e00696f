/*
 * Static helpers that delegate to the rewarded interstitial load-config builder: one builds the
 * config, the other attaches a bid payload. Each carries a Benchmark annotation with a 1 ms warn
 * threshold and a 5 ms fail threshold.
 */
package app.core;

import com.facebook.ads.Ad;
import com.facebook.ads.RewardedInterstitialAd;
import com.facebook.ads.internal.bench.Benchmark;

public final class RewardedInterstitialAdFactory {
    @Benchmark(failAtMillis = 5, warnAtMillis = 1)
    public static Ad.LoadAdConfig buildLoadConfig(RewardedInterstitialAd.RewardedInterstitialAdLoadConfigBuilder builder) {
        return builder.build_2();
    }

    @Benchmark(failAtMillis = 5, warnAtMillis = 1)
    public static Ad.LoadConfigBuilder buildBidLoadConfig(RewardedInterstitialAd.RewardedInterstitialAdLoadConfigBuilder builder, String bidPayload) {
        return builder.withBid_2(bidPayload);
    }
}
