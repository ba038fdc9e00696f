// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves.
package com.google.android.gms.ads.rewarded;

/** Show events of the older rewarded form; nothing here is called by the code. */
public abstract class RewardedAdCallback {
}
