package ads.sdk.core;

/**
 * Listener the app hands to a rewarded ad's show (RewardedManager.showRewardedAd); it may be null.
 */
public interface ShowAdsListener {
}
