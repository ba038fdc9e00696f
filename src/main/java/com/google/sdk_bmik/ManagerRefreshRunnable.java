/*
 * Runnable that clears the manager's floor-loading flag when run, so it can be posted or scheduled
 * to end a loading phase later.
 */
package com.google.sdk_bmik;

public final class ManagerRefreshRunnable implements Runnable {
    public final InterstitialAdsManager $manager;

    public ManagerRefreshRunnable(InterstitialAdsManager interstitialAdsManager) {
        this.$manager = interstitialAdsManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.$manager.setFloorAdsLoading(false);
    }
}
