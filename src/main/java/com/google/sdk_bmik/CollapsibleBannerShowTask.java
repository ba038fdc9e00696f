/*
 * Kotlin Function0 task that places a loaded Ad Manager banner into its container. When invoked,
 * it clears the parent's loading flag, replaces the container's children with the ad view and logs
 * a SHOWED banner action. Any throwable from these steps is caught and only logged.
 */
package com.google.sdk_bmik;

import android.app.Activity;
import android.view.ViewGroup;

import app.core.AdsHelper;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import com.meltato.android.sdk.model.dto.ActionAdsName;
import com.meltato.android.sdk.model.dto.ActionWithAds;
import com.meltato.android.sdk.model.dto.AdsName;
import com.meltato.android.sdk.model.dto.AdsScriptName;
import com.meltato.android.sdk.model.dto.StatusAdsResult;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public final class CollapsibleBannerShowTask extends Lambda implements Function0 {


    public final ActionAdsLoadCallback parent;
    public final ViewGroup container;
    public final AdManagerAdView adView;
    public final Activity activity;
    public final String adsId;

    public CollapsibleBannerShowTask(ActionAdsLoadCallback callback, ViewGroup viewGroup, AdManagerAdView adManagerAdView, Activity activity, String str) {
        // Arity 0, matching Function0.
        super(0);
        this.parent = callback;
        this.container = viewGroup;
        this.adView = adManagerAdView;
        this.activity = activity;
        this.adsId = str;
    }

    public final void showBanner() {
        // The loading flag is cleared before the try block, so it is cleared even when adding the
        // view fails.
        this.parent.setLoading(false);
        final ViewGroup container = this.container;
        final AdManagerAdView adView = this.adView;
        final Activity activity = this.activity;
        final String adsId = this.adsId;
        Object result;
        try {
            // Removing the existing children first leaves the new banner as the container's only
            // child.
            container.removeAllViews();
            container.addView(adView);
            // The SHOWED action is logged only after addView succeeds; a throw from the view steps
            // skips it.
            AdsHelper.logAdAction(activity, ActionAdsName.BANNER, StatusAdsResult.SHOWED, adsId, ActionWithAds.SHOW_ADS,
                    new Pair<>("ads_name", AdsName.AD_MANAGER.getValue()),                       // ads_name
                    new Pair<>("script_name", AdsScriptName.BANNER_ADMANAGER_NORMAL.getValue())// script_name
            );
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }

        // result is Unit on success or a Result.Failure that wraps the throwable, so a non-null
        // failure means a view step or the log call threw.
        Throwable failure = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (failure != null) {
            AdsLogger.logDebug("banner " + AdsName.AD_MANAGER.getValue() + " cant add ads");
        }

    }

    /**
     * Entry point for callers holding this as a Function0; it always returns Unit.
     */
    @Override
    public Object invoke() {
        this.showBanner();
        return Unit.INSTANCE;
    }

}
