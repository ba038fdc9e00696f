/*
 * Callback for a sequential app-open ad load whose state lives in Kotlin Ref holders shared with
 * the code that created it. Both events set the shared completed flag. Dismissal always hands off
 * to the pending callback, while completion does so only when the shared failure flag is already
 * set.
 */
package com.google.sdk_bmik;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class AppOpenSequenceCallback implements AdsCallback {
    public final BooleanRef completedFlag;
    public final ObjectRef pendingCallback;
    public final BooleanRef failedFlag;

    public AppOpenSequenceCallback(BooleanRef completedFlag, ObjectRef pendingCallback, BooleanRef failedFlag) {
        this.completedFlag = completedFlag;
        this.pendingCallback = pendingCallback;
        this.failedFlag = failedFlag;
    }

    @Override
    public void onDismiss() {
        this.completedFlag.element = true;
        AdsCallback callback = (AdsCallback) this.pendingCallback.element;
        if (callback != null) {
            callback.onDismiss();
        }
        // Clearing the shared reference means this object gives the pending callback at most one
        // dismiss, unless other code stores a new callback in the reference.
        this.pendingCallback.element = null;
    }

    @Override
    public void onComplete(boolean isSequent) {
        this.completedFlag.element = true;
        if (this.failedFlag.element) {
            AdsCallback callback = (AdsCallback) this.pendingCallback.element;
            if (callback != null) {
                callback.onDismiss();
            }
            this.pendingCallback.element = null;
        }
        AdsLogger.logDebug("AppOpenAdmob loadFirstAds fetAdsSequent, onAdsLoadFail");
    }
}
