/*
 * Runnable that hands a stored banner and its callback to one of two static routines, picked by an
 * action code fixed at construction.
 */
package app.core;

import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.callbacks.BannerCallback;

public final class BannerCallbackRunnable implements Runnable {
    public final BannerCallback callback;
    public final Banner banner;
    public final int action;

    public BannerCallbackRunnable(BannerCallback callback, Banner banner, int action) {
        this.action = action;
        this.callback = callback;
        this.banner = banner;
    }

    @Override
    public final void run() {
        int action = this.action;
        BannerCallback callback = this.callback;
        Banner banner = this.banner;
        // Only code 0 takes the first routine; every other code, negative ones included, takes the
        // second.
        switch (action) {
            case 0:
                com.chartboost.sdk.impl.t0.c(callback, banner);
                break;
            default:
                com.chartboost.sdk.impl.t0.b(callback, banner);
        }
    }
}
