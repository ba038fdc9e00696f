/*
 * Base state for banner ad managers: a loaded-ad pool, a pending list, a loading flag and a
 * timeout that resets the loading state. setAdsLoading and setOtherAdsLoading both arm or cancel
 * the same runnable on a main-thread Handler. A load that never reports back is therefore cleared
 * after timeoutMillis. getAdSize derives an adaptive anchored banner width from the display
 * metrics and falls back to the standard banner size.
 */
package com.google.sdk_bmik;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto;
import com.google.android.gms.ads.AdSize;

import java.util.ArrayList;

public abstract class BaseBannerAds {

    /**
     * Pool of ready banners that subclasses read, sort and prune. addAd and removeAd edit it
     * directly.
     */
    public ArrayList<BaseLoadedAdsDto> loadedAds = new ArrayList();
    public ArrayList<BaseLoadedAdsDto> pendingAds = new ArrayList<>();

    /**
     * Handler on the main looper, created by MainHandlerProvider5 on first use and reused
     * afterward.
     */
    public final Lazy mainHandler = LazyKt.lazy(
            MainHandlerProvider5.INSTANCE
    );
    public final Handler getHandler() {
        return (Handler) mainHandler.getValue();
    }

    public boolean adsLoading;

    public Runnable timeoutRunnable;
    /**
     * Delay before timeoutRunnable fires, in milliseconds; 60000 is one minute.
     */
    public long timeoutMillis = 60000L;
    {
        // The runnable is built in an instance initializer so it can capture this. Posting and
        // removing must use this same object, because removeCallbacks matches runnables by
        // identity.
        timeoutRunnable = () -> onTimeout(this);
    }

    public final void addAd(BaseLoadedAdsDto item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.loadedAds.add(item);
    }

    public final void removeAd(BaseLoadedAdsDto item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.loadedAds.remove(item);
    }

    public final void setOtherAdsLoading(boolean isLoading) {
        AdsLogger.logDebug("BaseBannerAds BaseBannerAds: set OtherAdsLoading="+isLoading);
        // Unlike setAdsLoading, this only manages the timeout and stores no flag.
        if (isLoading) {
            Handler handler;

            // Removing before posting restarts the countdown. Repeated calls with true leave one
            // pending timeout, timed from the last call.
            handler = this.getHandler();
            if (handler != null) {
                handler.removeCallbacks(this.timeoutRunnable);
            }

            handler = this.getHandler();
            if (handler != null) {
                handler.postDelayed(this.timeoutRunnable, this.timeoutMillis);
            }
        } else {
            Handler handler = this.getHandler();
            if (handler != null) {
                handler.removeCallbacks(this.timeoutRunnable);

            }
        }

    }

    // Clears both loading flags once the loading timeout elapses
    public static final void onTimeout(BaseBannerAds this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Both setters are called with false, which also removes any remaining posting of this
        // runnable from the handler.
        this$0.setAdsLoading(false);
        this$0.setOtherAdsLoading(false);
    }

    public final void setAdsLoading(boolean isLoading) {
        AdsLogger.logDebug("BaseBannerAds BaseBannerAds: set OnAdsLoading="+isLoading);
        if (isLoading) {
            Handler handler = this.getHandler();
            if (handler != null) {
                handler.removeCallbacks(this.timeoutRunnable);
            }

            handler = this.getHandler();
            if (handler != null) {
                handler.postDelayed(this.timeoutRunnable, this.timeoutMillis);
            }
        } else {
            Handler handler = this.getHandler();
            if (handler != null) {
                handler.removeCallbacks(this.timeoutRunnable);
            }
        }

        this.adsLoading = isLoading;
    }

    public final AdSize getAdSize(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        try {
            int sdkVer = Build.VERSION.SDK_INT;
            Display display;
            // Activity.getDisplay exists only from API 30; older releases use the WindowManager's
            // default display.
            if (sdkVer >= 30) {
                display = activity.getDisplay();
            } else {
                WindowManager wm = activity.getWindowManager();
                display = wm != null ? wm.getDefaultDisplay() : null;
            }

            DisplayMetrics outMetrics = new DisplayMetrics();
            if (sdkVer >= 30) {
                // On API 30 and up the system resources' metrics are used. The display is queried
                // only if those report zero density.
                outMetrics = Resources.getSystem().getDisplayMetrics();
                Intrinsics.checkNotNullParameter(outMetrics,"getSystem().displayMetrics");
                if (outMetrics.density == 0.0f && display != null) {
                    display.getMetrics(outMetrics);
                }
            } else {
                if (display != null) {
                    display.getMetrics(outMetrics);
                }
            }

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            // Width in dp is pixels divided by density. For example, 1080 px at density 2.75 gives
            // 392 dp, which becomes the adaptive banner width.
            if (!(widthPixels == 0.0f || density == 0.0f)) {
                int adWidth = (int)(widthPixels / density);
                AdSize size = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity,adWidth);
                Intrinsics.checkNotNullParameter(size,"getCurrentOrientationAnc…AdSize(activity, adWidth)");
                return size;
            } else {
                AdSize size = AdSize.BANNER;
                Intrinsics.checkNotNullParameter(size,"BANNER");
                return size;
            }
        } catch (Exception e) {
            AdSize size = AdSize.BANNER;
            Intrinsics.checkNotNullParameter(size,"BANNER");
            return size;
        }
    }

}
