// Stand-in for the IronSource / LevelPlay SDK (com.ironsource.mediationsdk), an ad service that is not rebuilt here.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * The SDK entry point. The app key given to init plays the role of the unit id: with a non-empty
 * key loads succeed, with an empty one they fail. Showing reports opened, then closed. Callbacks
 * run on the main looper.
 */
public final class IronSource {
    public enum AD_UNIT {
        REWARDED_VIDEO,
        INTERSTITIAL,
        BANNER
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final EnumSet<AD_UNIT> initializedUnits = EnumSet.noneOf(AD_UNIT.class);
    private static final List<ImpressionDataListener> impressionDataListeners = new ArrayList<>();
    private static String appKey;
    private static boolean trackNetworkState;
    private static LevelPlayInterstitialListener interstitialListener;
    private static LevelPlayRewardedVideoListener rewardedVideoListener;
    private static boolean interstitialReady;

    private IronSource() {
    }

    public static synchronized void init(Activity activity, String key, AD_UNIT... adUnits) {
        appKey = key;
        if (adUnits != null) {
            for (AD_UNIT unit : adUnits) {
                initializedUnits.add(unit);
            }
        }
    }

    static boolean hasAppKey() {
        return appKey != null && !appKey.trim().isEmpty();
    }

    public static void shouldTrackNetworkState(Context context, boolean track) {
        trackNetworkState = track;
    }

    /**
     * This stub stores the listeners and never calls them, unlike IronSource, which calls them
     * with data for each impression.
     */
    public static void addImpressionDataListener(ImpressionDataListener listener) {
        impressionDataListeners.add(listener);
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    /**
     * Unlike IronSource, which requests an ad over the network, this stub reports ready or failed
     * at once, judged only by the app key and the initialized units.
     */
    public static void loadInterstitial() {
        MAIN.post(() -> {
            LevelPlayInterstitialListener listener = interstitialListener;
            if (hasAppKey() && initializedUnits.contains(AD_UNIT.INTERSTITIAL)) {
                interstitialReady = true;
                if (listener != null) {
                    listener.onAdReady(new AdInfo());
                }
            } else {
                interstitialReady = false;
                if (listener != null) {
                    listener.onAdLoadFailed(new IronSourceError(509, "No app key"));
                }
            }
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial() {
        final boolean ready = interstitialReady;
        interstitialReady = false;
        MAIN.post(() -> {
            LevelPlayInterstitialListener listener = interstitialListener;
            if (listener == null) {
                return;
            }
            AdInfo adInfo = new AdInfo();
            if (!ready) {
                listener.onAdShowFailed(new IronSourceError(509, "No ad to show"), adInfo);
                return;
            }
            // No ad screen appears here: unlike IronSource, this stub fires opened, show succeeded
            // and closed one after another.
            listener.onAdOpened(adInfo);
            listener.onAdShowSucceeded(adInfo);
            listener.onAdClosed(adInfo);
        });
    }

    /** Rewarded video loads by itself after init; the new listener hears whether one is available. */
    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) {
        rewardedVideoListener = listener;
        MAIN.post(() -> {
            if (listener != rewardedVideoListener) {
                return;
            }
            if (isRewardedVideoAvailable()) {
                listener.onAdAvailable(new AdInfo());
            } else {
                listener.onAdUnavailable();
            }
        });
    }

    public static boolean isRewardedVideoAvailable() {
        return hasAppKey() && initializedUnits.contains(AD_UNIT.REWARDED_VIDEO);
    }

    public static void showRewardedVideo(String placementName) {
        final boolean available = isRewardedVideoAvailable();
        MAIN.post(() -> {
            LevelPlayRewardedVideoListener listener = rewardedVideoListener;
            if (listener == null) {
                return;
            }
            AdInfo adInfo = new AdInfo();
            if (!available) {
                listener.onAdShowFailed(new IronSourceError(509, "No ad to show"), adInfo);
                return;
            }
            // No video plays either; the reward comes between opened and closed, with a placement
            // holding only the given name.
            listener.onAdOpened(adInfo);
            listener.onAdRewarded(new Placement(placementName), adInfo);
            listener.onAdClosed(adInfo);
        });
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        if (banner == null) {
            return;
        }
        final boolean canLoad = hasAppKey() && initializedUnits.contains(AD_UNIT.BANNER);
        MAIN.post(() -> banner.reportLoad(canLoad));
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        if (banner != null) {
            banner.destroy();
        }
    }
}
