// Stand-in for the AppLovin MAX SDK (com.applovin.mediation), an ad service that is not rebuilt here.
package com.applovin.mediation;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Size;

import com.applovin.sdk.AppLovinSdkUtils;

public final class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat("BANNER", 50, 90);
    public static final MaxAdFormat MREC = new MaxAdFormat("MREC", 250, 250);
    public static final MaxAdFormat INTERSTITIAL = new MaxAdFormat("INTER", -1, -1);
    public static final MaxAdFormat APP_OPEN = new MaxAdFormat("APPOPEN", -1, -1);

    private final String label;
    private final int phoneHeightDp;
    private final int tabletHeightDp;

    private MaxAdFormat(String label, int phoneHeightDp, int tabletHeightDp) {
        this.label = label;
        this.phoneHeightDp = phoneHeightDp;
        this.tabletHeightDp = tabletHeightDp;
    }

    public String getLabel() {
        return label;
    }

    /** Width and height in dp: the screen width, and the format's height for this kind of device. */
    public Size getAdaptiveSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int widthDp = Math.round(metrics.widthPixels / metrics.density);
        return new Size(widthDp, AppLovinSdkUtils.isTablet(context) ? tabletHeightDp : phoneHeightDp);
    }
}
