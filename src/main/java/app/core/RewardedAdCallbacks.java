/*
 * Holds one rewarded-ad load listener and one show listener, both created with the holder.
 */
package app.core;

public final class RewardedAdCallbacks {
  public final RewardedLoadListener loadCallback = new RewardedLoadListener();
  public final RewardedShowListener showCallback = new RewardedShowListener();
}
