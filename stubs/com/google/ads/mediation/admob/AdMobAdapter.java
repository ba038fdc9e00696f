// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves.
package com.google.ads.mediation.admob;

/** The AdMob adapter; the code names its class as the key of a network extras bundle. */
public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
