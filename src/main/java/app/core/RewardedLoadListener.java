/*
 * A rewarded-ad load callback that adds no members, so the base behavior applies.
 */
package app.core;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadListener extends RewardedAdLoadCallback {
}
