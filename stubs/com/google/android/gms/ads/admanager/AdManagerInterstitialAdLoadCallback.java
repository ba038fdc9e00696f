// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdLoadCallback;

/** Result of an Ad Manager interstitial ad load. */
public abstract class AdManagerInterstitialAdLoadCallback extends AdLoadCallback<AdManagerInterstitialAd> {
}
