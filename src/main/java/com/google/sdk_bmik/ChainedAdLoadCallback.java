/*
 * Carries one step of a chained ad load. When a step completes it calls loadNextAd with the same
 * shared iterator and arguments, so the next remaining element is tried. When the ad is dismissed
 * it forwards to the outer callback and reports "loaded" through onResult.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function1;

import com.meltato.android.sdk.model.dto.AdsScriptName;
import com.google.android.gms.ads.AdRequest;

import java.util.Iterator;

public final class ChainedAdLoadCallback implements AdsCallback {
    public ChainedAdLoadCallback(AdsCallback callback, Function1 lambda, AppOpenAdmobManager currentBinding, Iterator item, AdRequest request, String adUnitId, String name, long startTime, AdsScriptName scriptName, String placement) {
        this.listener = callback;
        this.onResult = lambda;
        this.loader = currentBinding;
        this.iterator = item;
        this.request = request;
        this.adUnitId = adUnitId;
        this.name = name;
        this.startTime = startTime;
        this.scriptName = scriptName;
        this.placement = placement;
    }

    @Override
    public void onDismiss() {
        AdsCallback listener = this.listener;
        if (listener != null) {
            listener.onDismiss();
        }
        // onResult is invoked without a null check and must be non-null; the outer listener may be
        // null.
        this.onResult.invoke("loaded");
    }

    @Override
    public void onComplete(boolean showLoading) {
        // The showLoading flag is ignored. The same iterator object is passed on, so each step
        // continues from where the last one stopped.
        this.loader.loadNextAd(this.iterator, this.request, this.listener, this.adUnitId, this.name, this.startTime, this.scriptName, this.onResult, 0, this.placement);
    }

    public final AdsCallback listener;
    public final Function1 onResult;
    public final AppOpenAdmobManager loader;
    public final Iterator iterator;
    public final AdRequest request;
    public final String adUnitId;
    public final String name;
    public final long startTime;
    public final AdsScriptName scriptName;
    public final String placement;
}
