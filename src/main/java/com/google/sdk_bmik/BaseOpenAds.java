/*
 * Shared base for open-ad managers. It holds a weak context reference, a list of loaded ads,
 * loading, showing and paused flags, and a lazily created Handler. The two setShowing methods
 * record a showing flag. When the flag becomes true they re-arm a 60-second delayed task on that
 * handler, and when it is cleared they cancel the pending task. Subclasses supply
 * onAdsShowingChanged, and isWithinHours checks the age of a timestamp.
 */
package com.google.sdk_bmik;

import android.os.Handler;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;

public abstract class BaseOpenAds {
    public final ArrayList loadedAds;
    public final Lazy handlerLazy;
    public final WeakReference contextRef;
    public AdsCallback adsCallback;
    public String tag;
    public AdsCallback3 job;
    public boolean isAdsShowing;
    public boolean isLoading;
    public boolean isShowingByHideTask;
    public boolean isPaused;
    public Runnable timeoutTask;
    public Runnable hideTask;

    public BaseOpenAds(WeakReference weakReference) {
        Intrinsics.checkNotNullParameter(weakReference, "context");
        this.contextRef = weakReference;
        this.tag = "";
        this.loadedAds = new ArrayList();
        this.hideTask = new ReloadTask(this);
        // The handler is created on first getHandler call, and every use below still null-checks
        // it.
        this.handlerLazy = LazyKt.lazy(MainHandlerProvider2.INSTANCE);
        this.timeoutTask = new BannerReloadRunnable(this);
    }

    /**
     * Default-argument bridge: when bit 1 of mask is set, showing is replaced by false before
     * dispatching to the subclass.
     */
    public static boolean onAdsShowingChanged$default(BaseOpenAds instance, boolean showing, int mask, Object unused) {
        return instance.onAdsShowingChanged((mask & 1) != 0 ? false : showing);
    }

    public final void setTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "<set-?>");
        this.tag = tag;
    }

    public final void setShowingWithTimeout(boolean showing) {
        AdsLogger.logDebug("BaseOpenAds Open ads: set isAdsShowing=" + showing);

        // Removing before posting keeps one pending timeout, so repeated true calls restart the
        // 60000 ms countdown instead of stacking tasks.
        if (showing) {
            Handler handler = this.getHandler();
            if (handler != null) {
                handler.removeCallbacks(this.timeoutTask);
            }

            Handler handler1 = this.getHandler();
            if (handler1 != null) {
                handler1.postDelayed(this.timeoutTask, 60000L);
            }
        } else {
            Handler handler = this.getHandler();
            if (handler != null) {
                handler.removeCallbacks(this.timeoutTask);
            }
        }

        // The flag is set after the handler work, whether or not a handler was available.
        this.isAdsShowing = showing;
    }

    /**
     * Same pattern as setShowingWithTimeout, but drives hideTask and isShowingByHideTask, so the
     * two timers run independently.
     */
    public final void setShowingWithHideTask(boolean showing) {
        AdsLogger.logDebug("BaseOpenAds Open ads: set isAdsShowing=" + showing);

        if (showing) {
            Handler handler = this.getHandler();
            if (handler != null) {
                handler.removeCallbacks(this.hideTask);
            }

            Handler handler1 = this.getHandler();
            if (handler1 != null) {
                handler1.postDelayed(this.hideTask, 60000L);
            }
        } else {
            Handler handler = this.getHandler();
            if (handler != null) {
                handler.removeCallbacks(this.hideTask);
            }
        }

        this.isShowingByHideTask = showing;
    }

    public abstract boolean onAdsShowingChanged(boolean showing);

    public final Handler getHandler() {
        return (Handler) this.handlerLazy.getValue();
    }

    /**
     * True when timestamp (epoch millis) is less than hours old. For example, hours=4 gives
     * 14,400,000 ms, so a timestamp 3 hours back returns true and one exactly 4 hours back returns
     * false. A future timestamp gives a negative delta and also returns true.
     */
    public final boolean isWithinHours(long hours, long timestamp) {
        long currentTime = (new Date()).getTime();
        long deltaMillis = currentTime - timestamp;
        long hoursInMillis = hours * 3600000L;
        return deltaMillis < hoursInMillis;
    }
}
