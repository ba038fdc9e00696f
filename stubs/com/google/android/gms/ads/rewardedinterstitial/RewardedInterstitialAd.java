// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAdBase;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/** A rewarded interstitial ad: loads and shows as {@link FullScreenAdBase} says; the reward comes before dismissed. */
public class RewardedInterstitialAd extends FullScreenAdBase {
    private RewardedInterstitialAd(@NonNull String adUnitId) {
        super(adUnitId);
    }

    public static void load(@NonNull Context context, @NonNull String adUnitId, @NonNull AdRequest adRequest,
            @NonNull RewardedInterstitialAdLoadCallback loadCallback) {
        deliver(adUnitId, loadCallback, RewardedInterstitialAd::new);
    }

    public void show(@NonNull Activity activity, @NonNull OnUserEarnedRewardListener listener) {
        showThen(() -> listener.onUserEarnedReward(RewardItem.DEFAULT_REWARD));
    }
}
