// Stand-in for the Adjust SDK (com.adjust.sdk), a tracking service that is not rebuilt here.
package com.adjust.sdk;

import android.content.Context;

/**
 * Stores the listener, but nothing here ever calls it; the real Adjust SDK calls it when
 * attribution changes.
 */
public class AdjustConfig {
    public static final String ENVIRONMENT_PRODUCTION = "production";
    public static final String AD_REVENUE_ADMOB = "admob_sdk";

    private final Context context;
    private final String appToken;
    private final String environment;
    private OnAttributionChangedListener onAttributionChangedListener;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
        this.onAttributionChangedListener = listener;
    }
}
