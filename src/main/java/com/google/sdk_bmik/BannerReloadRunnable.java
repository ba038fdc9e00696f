/*
 * When run, clears the showing flag on its BaseOpenAds owner by calling
 * setShowingWithTimeout(false).
 */
package com.google.sdk_bmik;

public final class BannerReloadRunnable implements Runnable {
    public final BaseOpenAds owner;

    public BannerReloadRunnable(BaseOpenAds owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.setShowingWithTimeout(false);
    }
}
