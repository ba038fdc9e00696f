/*
 * Keeps a list of loaded native ads and a loading flag guarded by a timeout. setAdsLoading(true)
 * arms or re-arms a timeout runnable on a lazily created Handler, and setAdsLoading(false) cancels
 * it. When the timer fires, onLoadingTimeout clears the flag and cancels the timer, so a load that
 * never reports back does not leave isLoading stuck at true. updateLoadingTimer does the same
 * arming and cancelling without touching isLoading.
 */
package com.google.sdk_bmik;

import android.os.Handler;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto;

import java.util.ArrayList;

@SuppressWarnings("SpellCheckingInspection")
public abstract class BaseNativeAds {
    /**
     * addAd and removeAd change this list directly; removeAd drops only the first element equal to
     * the item.
     */
    public ArrayList<BaseLoadedAdsDto> loadedAds = new ArrayList<>();
    public boolean isLoading;
    /**
     * The lazy initializer is MainHandlerProvider.INSTANCE, and it runs on the first getHandler
     * call.
     */
    public final Lazy handler$delegate = LazyKt.lazy(MainHandlerProvider.INSTANCE);
    public Runnable timeoutRunnable;
    public long timeoutMillis;

    final public void addAd(BaseLoadedAdsDto item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.loadedAds.add(item);
    }

    final public void removeAd(BaseLoadedAdsDto item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.loadedAds.remove(item);
    }

    public final Handler getHandler() {
        Lazy lazyHandler = this.handler$delegate;
        return (Handler) lazyHandler.getValue();
    }

    public final void updateLoadingTimer(boolean onAdsLoading) {
        AdsLogger.logDebug("BaseNativeAds BaseNativeAds: set OnAdsLoading=" + onAdsLoading);
        if (onAdsLoading) {
            Handler handler = this.getHandler();
            if (handler != null) {
                // Removing the runnable before posting it restarts the countdown instead of
                // stacking runnables. For example, true at 0 s and again at 30 s fires once, at 90
                // s.
                handler.removeCallbacks(this.timeoutRunnable);
            }

            handler = this.getHandler();
            if (handler != null) {
                handler.postDelayed(this.timeoutRunnable, this.timeoutMillis);
            }
        } else {
            Handler handler = this.getHandler();
            if (handler != null) {
                handler.removeCallbacks(this.timeoutRunnable);
            }
        }

    }

    // Runs when the loading timeout elapses.
    public static final void onLoadingTimeout(BaseNativeAds this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.setAdsLoading(false);
        this$0.updateLoadingTimer(false);
    }

    public final void setAdsLoading(boolean onAdsLoading) {
        AdsLogger.logDebug("BaseNativeAds BaseNativeAds: set OnAdsLoading=" + onAdsLoading);
        if (onAdsLoading) {
            Handler handler = this.getHandler();
            if (handler != null) {
                handler.removeCallbacks(this.timeoutRunnable);
            }

            handler = this.getHandler();
            if (handler != null) {
                handler.postDelayed(this.timeoutRunnable, this.timeoutMillis);
            }
        } else {
            Handler handler = this.getHandler();
            if (handler != null) {
                handler.removeCallbacks(this.timeoutRunnable);
            }
        }

        // isLoading is set only after the timer has been armed or cancelled.
        this.isLoading = onAdsLoading;
    }

    public BaseNativeAds() {
        // The lambda captures this, so a pending post keeps the instance reachable until the
        // runnable runs or is removed.
        this.timeoutRunnable = (Runnable)(() -> onLoadingTimeout(this));
        // 60000 ms is 60 seconds. The field is public and not final, so it can be changed before
        // the timer is armed.
        this.timeoutMillis = 60000L;
    }


}
