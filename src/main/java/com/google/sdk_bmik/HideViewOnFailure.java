/*
 * Failure action that hides the container (visibility 8 is View.GONE) and then notifies an
 * optional LoadCallback that loading failed.
 */
package com.google.sdk_bmik;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.core.LoadCallback;
import kotlin.Unit;

public final class HideViewOnFailure extends Lambda implements Function0 {
    public final ViewGroup container;
    public final LoadCallback callback;

    public HideViewOnFailure(ViewGroup container2, LoadCallback callback2) {
        super(0);
        this.container = container2;
        this.callback = callback2;
    }

    public final Object invoke() {
        View containerView = this.container;
        Unit result = null;
        if (containerView != null) {
            containerView.setVisibility(8);
        }

        LoadCallback loadCallback = this.callback;
        if (loadCallback != null) {
            loadCallback.onAdsLoadFail();
            result = Unit.INSTANCE;
        }

        // Returns Unit.INSTANCE only when a callback was notified. It returns null when callback
        // is null, even if the container was hidden.
        return result;
    }
}
