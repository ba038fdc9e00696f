/*
 * Bridges LevelPlay banner events to the app. Load success and load failure each run a Function0
 * held in a shared ObjectRef and then clear that holder. Clicks and screen dismissals are
 * forwarded to the AdsEventCallback. Left-application and screen-presented events are ignored.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

public final class BannerAdListener implements LevelPlayBannerListener {
    public final ObjectRef loadedCallback;
    public final ObjectRef failedCallback;
    public final AdsEventCallback adController;

    public BannerAdListener(ObjectRef loadedCallback, ObjectRef failedCallback, AdsEventCallback adController) {
        this.loadedCallback = loadedCallback;
        this.failedCallback = failedCallback;
        this.adController = adController;
    }

    @Override
    public void onAdLoadFailed(IronSourceError error) {
        Function0 callback = (Function0) failedCallback.element;

        if (callback != null) {
            callback.invoke();
        }

        // Clearing the holder makes the failure callback one-shot: a repeated failure report finds
        // null and does nothing.
        failedCallback.element = null;
    }

    @Override
    public void onAdLoaded(AdInfo info) {
        Function0 callback = (Function0) loadedCallback.element;

        if (callback != null) {
            callback.invoke();
        }

        // The loaded callback is cleared the same way, so only the first load notification reaches
        // it.
        loadedCallback.element = null;
    }

    @Override
    public void onAdClicked(AdInfo info) {
        AdsEventCallback.notifyClicked(adController, false, 1, null);
    }

    @Override
    public void onAdLeftApplication(AdInfo info) {
    }

    @Override
    public void onAdScreenDismissed(AdInfo info) {
        AdsEventCallback.notifyDismissed(adController, false, 1, null);
    }

    @Override
    public void onAdScreenPresented(AdInfo info) {
    }
}
