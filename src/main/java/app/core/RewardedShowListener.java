/*
 * A rewarded-ad show callback that adds no members, so the base behavior applies.
 */
package app.core;

import com.google.android.gms.ads.rewarded.RewardedAdCallback;

public final class RewardedShowListener extends RewardedAdCallback {
}
