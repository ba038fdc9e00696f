/*
 * Packs five arguments and a kind code into a Runnable, so that a call into one of three ad
 * library helpers can be posted now and run later. run casts each stored object back to the type
 * the chosen helper expects and passes them in a fixed order: kind 0 and kind 1 pick the first two
 * helpers, and every other value picks the third.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.events.CacheError;
import com.ironsource.adapters.mintegral.MintegralAdapter;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.yandex.mobile.ads.base.SizeInfo;

/**
 * Runs one of several deferred calls; {@code kind} selects which.
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * The arguments must be in the order and types that run casts them to for this kind; a
     * mismatch throws ClassCastException only when run executes.
     */
    public DeferredAction(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Fixes kind to 1 and stores the zone id in third and the banner in second, matching the order
     * in which run hands them to the adapter.
     */
    public DeferredAction(
            MintegralAdapter plugin,
            String appLovinZoneId,
            IronSourceBannerLayout banner,
            String mintegralUnitId,
            String placementId) {
        this.kind = 1;
        this.first = plugin;
        this.third = appLovinZoneId;
        this.second = banner;
        this.fourth = mintegralUnitId;
        this.fifth = placementId;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.chartboost.sdk.impl.b.a((Ad) this.first, (AdCallback) this.second, (String) this.third,
                        (CacheError) this.fourth, (com.chartboost.sdk.impl.b) this.fifth);
                break;
            case 1:
                MintegralAdapter.a((MintegralAdapter) this.first, (String) this.third, (IronSourceBannerLayout) this.second, (String) this.fourth, (String) this.fifth);
                break;
            default:
                com.yandex.mobile.ads.impl.hg1.c((ViewGroup) this.first, (View) this.second, (Context) this.third,
                        (SizeInfo) this.fourth, (ViewTreeObserver.OnPreDrawListener) this.fifth);
        }
    }
}
