package ads.sdk.core;

import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Listener the app hands to a rewarded ad's show (RewardedManager.showRewardedAd); it may be null.
 * It is told when the user earned the reward.
 */
public interface ShowAdsListener {
    void onRewardEarned(RewardItem rewardItem);
}
