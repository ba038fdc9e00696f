/*
 * Runnable that, when run, tells the interstitial manager it is no longer showing a full-screen ad
 * by setting that flag to false.
 */
package com.google.sdk_bmik;

public final class DelayedCloseRunnable implements Runnable {
    public final InterstitialAdsManager target;

    public DelayedCloseRunnable(InterstitialAdsManager interstitialAdsManager) {
        this.target = interstitialAdsManager;
    }

    @Override
    public final void run() {
        this.target.setFullAdsShowing(false);
    }
}
