/*
 * Forwards to an AdsCallback held in a shared ObjectRef at most once and records in a shared flag
 * that the ad flow finished. Dismissal is always passed on. Completion is passed on only when the
 * userRequested flag is set. Each time a call is forwarded, the holder is cleared afterwards.
 */
package com.google.sdk_bmik;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class CompletionCallbackWrapper implements AdsCallback {
    public final BooleanRef $completed;
    public final ObjectRef $callback;
    public final BooleanRef $userRequested;

    public CompletionCallbackWrapper(BooleanRef booleanRef, ObjectRef callback, BooleanRef booleanRef2) {
        this.$completed = booleanRef;
        this.$callback = callback;
        this.$userRequested = booleanRef2;
    }

    @Override // com.google.sdk_bmik.AdsCallback
    public void onDismiss() {
        this.$completed.element = true;
        AdsCallback adsCallback = (AdsCallback) this.$callback.element;
        if (adsCallback != null) {
            adsCallback.onDismiss();
        }
        this.$callback.element = null;
    }

    @Override // com.google.sdk_bmik.AdsCallback
    public void onComplete(boolean z) {
        // The flow is marked completed even when the completion is not forwarded, so the caller
        // still sees it as finished.
        this.$completed.element = true;
        if (this.$userRequested.element) {
            AdsCallback adsCallback = (AdsCallback) this.$callback.element;
            if (adsCallback != null) {
                adsCallback.onComplete(z);
            }
            // The holder is cleared only inside this branch. When userRequested is false, the
            // callback stays held and a later onDismiss can still reach it.
            this.$callback.element = null;
        }
    }
}
