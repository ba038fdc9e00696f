// Stand-in for the AppLovin MAX SDK (com.applovin.mediation.ads), an ad service that is not rebuilt here.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import java.util.HashMap;
import java.util.Map;

/**
 * A banner or MREC view. A load with a non-empty unit id reports loaded (the view stays empty, as
 * the stand-in has no creative) and one with an empty id fails. Callbacks run on the main looper.
 */
public class MaxAdView extends RelativeLayout {
    private final String adUnitId;
    private final MaxAdFormat adFormat;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> extraParameters = new HashMap<>();
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean autoRefresh = true;
    private boolean destroyed;

    public MaxAdView(String adUnitId, Context context) {
        this(adUnitId, MaxAdFormat.BANNER, context);
    }

    public MaxAdView(String adUnitId, MaxAdFormat adFormat, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        this.adFormat = adFormat;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public void loadAd() {
        mainHandler.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                listener.onAdLoadFailed(adUnitId, new MaxError(-1, "No ad unit id"));
                return;
            }
            listener.onAdLoaded(new MaxAd(adUnitId, adFormat));
        });
    }

    public void startAutoRefresh() {
        autoRefresh = true;
    }

    public void stopAutoRefresh() {
        autoRefresh = false;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        revenueListener = null;
        removeAllViews();
    }
}
