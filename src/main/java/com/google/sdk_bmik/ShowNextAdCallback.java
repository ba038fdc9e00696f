/*
 * Callback used while trying native ad floors one after another. A failed load moves the shared
 * iterator on to the next floor through AdmobNativeAds.loadNextFloor, and a successful load
 * reports success to the next callback.
 */
package com.google.sdk_bmik;

import android.app.Activity;

import java.util.Iterator;

public final class ShowNextAdCallback implements AdsCallback2 {
    public final AdmobNativeAds adManager;
    public final Iterator iterator;
    public final Activity activity;
    public final String adUnitId;
    public final String adName;
    public final AdsCallback2 nextCallback;
    public final AdsEventCallback finishCallback;

    public ShowNextAdCallback(AdmobNativeAds adManager, Iterator iterator, Activity activity,
                              String adUnitId, String adName, AdsCallback2 nextCallback,
                              AdsEventCallback finishCallback) {
        this.adManager = adManager;
        this.iterator = iterator;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.adName = adName;
        this.nextCallback = nextCallback;
        this.finishCallback = finishCallback;
    }

    @Override
    public void onAdsLoadFail(boolean isCancelled) {
        // The same iterator is handed on, so each floor is tried once in order.
        this.adManager.loadNextFloor(this.iterator, this.activity, this.adUnitId,
                this.adName, this.nextCallback, this.finishCallback);
    }

    @Override
    public void onAdsLoaded(boolean isCancelled) {
        // Success is reported through AdsCallbackHelper only when a next callback exists;
        // finishCallback is not used on this path.
        AdsCallback2 next = this.nextCallback;
        if (next != null) {
            AdsCallbackHelper.invokeCallbackWithResult(next, false, 1, null);
        }
    }
}
