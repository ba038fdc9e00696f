package com.google.sdk_bmik;

/**
 * When run, clears the interstitial manager's showing flag by calling setAdsShowing(false).
 */
public final class ReloadRunnable implements Runnable {
    public final InterstitialAdsManager target;

    public ReloadRunnable(InterstitialAdsManager target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.setAdsShowing(false);
    }
}
