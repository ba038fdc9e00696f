/*
 * Single ten-second countdown that acts as a remote config timeout for an AdsManager.
 */
package com.google.sdk_bmik;

import android.os.CountDownTimer;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RemoteConfigTimer extends CountDownTimer {
    public final AdsManager remoteConfigHolder;

    public RemoteConfigTimer(AdsManager adsManager) {
        // The total and the interval are both 10000 ms, so the wait is one 10-second span and
        // onTick holds no logic.
        super(10000L, 10000L);
        this.remoteConfigHolder = adsManager;
    }

    // Reports a failed remote config fetch once the timeout elapses.
    @Override
    public final void onFinish() {
        AdsLogger.logDebug("CoreController_ RemoteConfig timer onFinish");
        Function1<Boolean, Unit> onDataGetSuccessListener = this.remoteConfigHolder.getOnDataGetSuccessListener();
        if (onDataGetSuccessListener != null) {
            onDataGetSuccessListener.invoke(Boolean.FALSE);
        }
        // Clearing the listener means it receives false at most once from this timer.
        this.remoteConfigHolder.setOnDataGetSuccessListener(null);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
