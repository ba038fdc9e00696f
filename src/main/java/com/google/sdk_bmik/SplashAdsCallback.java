/*
 * Relays a splash full-screen ad's show events to a FullAdsCallback on the UI thread, stopping and
 * clearing a shared wait timer each time. It also fires the one-shot showed and failed hooks held
 * in the shared ObjectRef holders, and clearing them here is seen by whoever holds the same
 * holders. Show failure and dismissal also clear the controller's splash listener.
 */
package com.google.sdk_bmik;

import android.app.Activity;
import android.os.CountDownTimer;

import app.core.AdsController;
import app.core.FullAdsCallback;
import app.core.ShowCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * Each ObjectRef holder is set to null after use, so each stored callback can fire at most once. With a
 * null activity, the UI-thread notifications are skipped.
 */
public final class SplashAdsCallback implements ShowCallback {
    /**
     * activity may be null; the three holders and splashAdsManager are used without null checks.
     */
    public SplashAdsCallback(Activity activity, ObjectRef waitTimer, ObjectRef showedTimer, ObjectRef failedTimer, FullAdsCallback adsCallback, AdsController splashAdsManager) {
        this.activity = activity;
        this.waitTimer = waitTimer;
        this.showedTimer = showedTimer;
        this.failedTimer = failedTimer;
        this.adsCallback = adsCallback;
        this.splashAdsManager = splashAdsManager;
    }


    @Override
    public void onAdsShowed(int adsType) {
        Activity currentActivity = this.activity;
        if (currentActivity != null) {
            currentActivity.runOnUiThread(() -> notifyShowed(this.adsCallback, adsType, this.waitTimer));
        }

        // The showed hook runs on the calling thread and can run before the posted UI-thread
        // notification.
        Function1 onShowed = (Function1) this.showedTimer.element;
        if (onShowed != null) {
            onShowed.invoke(adsType);
        }

        // Clearing the failed hook after a show means a later failure report runs no failure hook.
        this.showedTimer.element = null;
        this.failedTimer.element = null;
    }


    @Override
    public void onAdsShowFail(int adsType) {
        // The showed hook is cleared first, so a show report after a failure no longer fires it.
        this.showedTimer.element = null;
        this.splashAdsManager.setOnSplashAdsListener(null);
        Activity currentActivity = this.activity;
        if (currentActivity != null) {
            currentActivity.runOnUiThread(() -> notifyShowFailed(this.adsCallback, adsType, this.waitTimer));
        }

        Function0 onShowFail = (Function0) this.failedTimer.element;
        if (onShowFail != null) {
            onShowFail.invoke();
        }

        this.failedTimer.element = null;
    }


    @Override
    public void onAdsDismiss() {
        this.splashAdsManager.setOnSplashAdsListener(null);
        // Dismissal clears both hooks before the UI notification, so neither can fire afterwards.
        this.showedTimer.element = null;
        this.failedTimer.element = null;
        Activity currentActivity = this.activity;
        if (currentActivity != null) {
            currentActivity.runOnUiThread(() -> notifyDismissed(this.adsCallback, this.waitTimer));
        }
    }


    @Override
    public void onAdReady(int adsType) {
        Activity currentActivity = this.activity;
        if (currentActivity != null) {
            // Readiness ends the wait early: cancelTimer runs the timer's onFinish directly before
            // cancelling it.
            currentActivity.runOnUiThread(() -> cancelTimer(this.waitTimer));
        }

    }

    public static final void cancelTimer(ObjectRef timerWaitAds) {
        // Throws if the holder itself is null.
        Intrinsics.checkNotNullParameter(timerWaitAds, "$timerWaitAds");
        CountDownTimer timer = (CountDownTimer) timerWaitAds.element;
        if (timer != null) {
            timer.onFinish();
        }

        // The holder is read again after onFinish, so cancel acts on whatever it holds at that
        // point.
        timer = (CountDownTimer) timerWaitAds.element;
        if (timer != null) {
            timer.cancel();
        }

        // Nulling the holder makes any later notify helper find no timer to cancel.
        timerWaitAds.element = null;
    }

    public static final void notifyDismissed(FullAdsCallback callback, ObjectRef timerWaitAds) {
        Intrinsics.checkNotNullParameter(timerWaitAds, "$timerWaitAds");

        // The callback may be null; the timer is still cancelled and cleared either way.
        if (callback != null) {
            callback.onAdsDismiss();
        }

        CountDownTimer timer = (CountDownTimer) timerWaitAds.element;
        if (timer != null) {
            timer.cancel();
        }

        timerWaitAds.element = null;
    }

    public static final void notifyShowFailed(FullAdsCallback callback, int adsType, ObjectRef timerWaitAds) {
        Intrinsics.checkNotNullParameter(timerWaitAds, "$timerWaitAds");

        if (callback != null) {
            callback.onAdsShowFail(adsType);
        }

        CountDownTimer timer = (CountDownTimer) timerWaitAds.element;
        if (timer != null) {
            timer.cancel();
        }

        timerWaitAds.element = null;
    }

    public static final void notifyShowed(FullAdsCallback callback, int adsType, ObjectRef timerWaitAds) {
        Intrinsics.checkNotNullParameter(timerWaitAds, "$timerWaitAds");

        if (callback != null) {
            callback.onAdsShowed(adsType);
        }

        CountDownTimer timer = (CountDownTimer) timerWaitAds.element;
        if (timer != null) {
            timer.cancel();
        }

        timerWaitAds.element = null;
    }

    public final Activity activity;
    public final ObjectRef waitTimer;

    public final ObjectRef showedTimer;

    public final ObjectRef failedTimer;

    public final FullAdsCallback adsCallback;
    public final AdsController splashAdsManager;
}
