/*
 * Loads native ads from Google Ad Manager, renders each one into a layout chosen by AdsLayoutType
 * and places it in the parent view's container; it can also render an ad that is already loaded.
 * loadNativeAd toggles two placeholder views and builds an AdLoader whose load callback runs
 * onAdManagerNativeLoaded. The AdLoader also gets a NativeAdManagerListener that shares the boxed
 * view and tracker references. Both the load and the show path go through populateNativeAdView,
 * which binds the asset views and attaches onPaidEvent for revenue reporting.
 */
package com.google.sdk_bmik;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.AdsHelper;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function0;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.meltato.android.sdk.model.dto.AdsLayoutType;
import com.meltato.android.sdk.model.dto.AdsPlatformFormatName;
import com.meltato.android.sdk.model.dto.AdsPlatformName;
import com.meltato.android.sdk.utils.UtilsAds;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.wa.status.saver.downloadstatus.video.image.R;

/**
 * Manager để load và hiển thị native ad từ AdManager
 */
public final class NativeAdManager {
    /**
     * Read only as the second argument of onAdShowFail on the two failure paths of loadNativeAd.
     */
    public boolean initialized = false;
    public String adsId = "";

    public void loadNativeAd(
            Activity activity,
            ViewGroup parentView,
            String adsID,
            AdsLayoutType layoutType,
            TrackedAds adListener
    ) {
        // activity, parentView, adsID and layoutType must be non-null or these checks throw.
        // adListener is not checked but is called on failure, and a successful load arrives later
        // through the AdLoader callbacks.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(parentView, "parentView");
        Intrinsics.checkNotNullParameter(adsID, "adsID");
        Intrinsics.checkNotNullParameter(layoutType, "layoutType");

        // When UtilsAds.a() returns false, no request is made and failure is reported at once.
        if (!UtilsAds.a()) {
            adListener.onAdShowFail(null, initialized);
            return;
        }

        // A blank id such as "   " takes the else branch and is reported as a failure without a
        // network request.
        if (!(adsID == null || StringsKt.isBlank(adsID))) {
            // ObjectRef boxes let the load callback and the AdListener share and replace the
            // current ad and its view after this method has returned.
            ObjectRef<NativeAd> mNativeAdRef = new ObjectRef<>();
            ObjectRef<NativeAdView> adViewRef = new ObjectRef<>();

            AdLoader.Builder builder = new AdLoader.Builder(activity, adsID);

            // Only CUSTOM_MINI_LAYOUT shows R.id.xa and hides R.id.x8; every other type does the
            // reverse. Views that are not found are skipped.
            switch (layoutType) {
                case CUSTOM_MINI_LAYOUT:
                    View id2 = parentView.findViewById(R.id.x8);
                    if (id2 != null) id2.setVisibility(View.GONE);
                    View id1 = parentView.findViewById(R.id.xa);
                    if (id1 != null) { id1.setVisibility(View.VISIBLE); }
                    break;

                default:
                    View id4 = parentView.findViewById(R.id.x8);
                    if (id4 != null) id4.setVisibility(View.VISIBLE);
                    View id3 = parentView.findViewById(R.id.xa);
                    if (id3 != null) { id3.setVisibility(View.GONE); }
                    break;
            }

            // Each loaded ad goes to onAdManagerNativeLoaded, which destroys the ad previously
            // held in mNativeAdRef before storing the new one.
            NativeAd.OnNativeAdLoadedListener adManagerListener =
                    unifiedNativeAd -> onAdManagerNativeLoaded(mNativeAdRef, this, adViewRef, layoutType,
                            activity, adsID, parentView, unifiedNativeAd);
            builder.forNativeAd(adManagerListener);

            // Video ads start muted, and the AdChoices icon is placed top right.
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .setVideoOptions(videoOptions)
                    .build();
            builder.withNativeAdOptions(adOptions);

            // A new tracker is created for each load and passed in a box, so the listener works
            // with this same instance.
            ObjectRef<NativeAdShowTracker> adShowTrackerRef = new ObjectRef<>();
            NativeAdShowTracker adShowTracker = new NativeAdShowTracker(activity, this);
            adShowTrackerRef.element = adShowTracker;

            AdListener listener = new NativeAdManagerListener(
                    parentView, activity, this, adShowTrackerRef, adListener, adViewRef
            );

            // The listener is attached before build(); the request is a default AdManagerAdRequest
            // with no extra settings.
            AdLoader adLoader = builder.withAdListener(listener).build();
            adLoader.loadAd(new AdManagerAdRequest.Builder().build());

        } else {
            AdsLogger.logDebug("Native Ad Manager id native null");
            adListener.onAdShowFail(null, initialized);
        }
    }

    /**
     * Binds the ad's assets to the views found by fixed ids in adView. Body, call to action and
     * icon hide their view when the asset is absent and show it otherwise, while the headline is
     * set whenever its view is a TextView. setNativeAd runs only after all binding is done.
     */
    public void populateNativeAdView(NativeAd nativeAd, NativeAdView adView, String adsID) {
        // revenue tracking for paid events of this ad
        nativeAd.setOnPaidEventListener(adValue -> onPaidEvent(adsID, adView, nativeAd, adValue));

        // A view id that is missing from the layout registers null, and the null checks below then
        // skip that asset.
        adView.setMediaView((MediaView) adView.findViewById(R.id.bx));
        adView.setHeadlineView(adView.findViewById(R.id.bw));
        adView.setBodyView(adView.findViewById(R.id.bt));
        adView.setCallToActionView(adView.findViewById(R.id.bu));
        adView.setIconView(adView.findViewById(R.id.bs));

        TextView headlineView = null;
        if (adView.getHeadlineView() instanceof TextView) {
            headlineView = (TextView) adView.getHeadlineView();
        }
        if (headlineView != null) {
            headlineView.setText(nativeAd.getHeadline());
        }

        if (nativeAd.getBody() == null) {
            if (adView.getBodyView() != null) {
                adView.getBodyView().setVisibility(View.GONE);
            }
        } else {
            if (adView.getBodyView() != null) {
                adView.getBodyView().setVisibility(View.VISIBLE);
            }

            TextView bodyView = null;
            if (adView.getBodyView() instanceof TextView) {
                bodyView = (TextView) adView.getBodyView();
            }
            if (bodyView != null) {
                bodyView.setText(nativeAd.getBody());
            }
        }

        if (nativeAd.getCallToAction() == null) {
            if (adView.getCallToActionView() != null) {
                adView.getCallToActionView().setVisibility(View.GONE);
            }
        } else {
            if (adView.getCallToActionView() != null) {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
            }

            TextView ctaView = null;
            if (adView.getCallToActionView() instanceof TextView) {
                ctaView = (TextView) adView.getCallToActionView();
            }
            if (ctaView != null) {
                ctaView.setText(nativeAd.getCallToAction());
            }
        }

        if (nativeAd.getIcon() == null) {
            if (adView.getIconView() != null) {
                adView.getIconView().setVisibility(View.GONE);
            }
        } else {
            ImageView iconImageView = null;
            if (adView.getIconView() instanceof ImageView) {
                iconImageView = (ImageView) adView.getIconView();
            }
            if (iconImageView != null) {
                NativeAd.Image icon = nativeAd.getIcon();
                iconImageView.setImageDrawable(icon != null ? icon.getDrawable() : null);
            }
            if (adView.getIconView() != null) {
                adView.getIconView().setVisibility(View.VISIBLE);
            }
        }

        adView.setNativeAd(nativeAd);
        if (adView.getCallToActionView() != null) {
            // The call-to-action view is registered as the click-confirming view only when it
            // exists.
            adView.setClickConfirmingView(adView.getCallToActionView());
        }

        MediaContent mediaContent = nativeAd.getMediaContent();
        VideoController videoController = mediaContent != null ? mediaContent.getVideoController() : null;
        // Video lifecycle callbacks are attached only when the ad actually carries video.
        if (videoController != null && videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new VideoLifecycleListener2());
        }
    }

    /**
     * Ghi nhận doanh thu khi native ad phát sinh paid event
     */
    public static void onPaidEvent(String adUnitId, NativeAdView adView, NativeAd nativeAd, AdValue adValue) {
        // Values come in micros, so dividing by 1E06 gives currency units; for example, 2500
        // micros becomes 0.0025.
        AdjustAdRevenue revenue = new AdjustAdRevenue("admob_sdk");
        revenue.setRevenue(adValue.getValueMicros() / 1E06, adValue.getCurrencyCode());
        // The AdsHelper impression log runs only with a non-blank ad unit id. showNativeAd passes
        // an empty id, so ads shown that way are reported only to Adjust.
        if (!(adUnitId == null || StringsKt.isBlank(adUnitId))) {
            Context context = adView.getContext();
            ResponseInfo responseInfo = nativeAd.getResponseInfo();
            String mediationAdapterClassName = null;
            if (responseInfo != null) {
                mediationAdapterClassName = responseInfo.getMediationAdapterClassName();
            }
            // Falls back to "unknown" when the response info or the adapter name is missing, so
            // the log call always receives a name.
            if (mediationAdapterClassName == null) {
                mediationAdapterClassName = "unknown";
            }
            AdsHelper.logPaidAdImpression(context, AdsPlatformName.AD_MANAGER, "Ad_Manager",
                    adValue.getValueMicros() / 1E06, adValue.getCurrencyCode(), adUnitId,
                    mediationAdapterClassName, AdsPlatformFormatName.NATIVE, "Native");
        }
        // Adjust revenue tracking runs in every case, after the optional AdsHelper log.
        Adjust.trackAdRevenue(revenue);
    }

    /**
     * Xử lý native ad từ AdManager: thay ad cũ, inflate layout theo loại và gắn vào container
     */
    public static void onAdManagerNativeLoaded(
            ObjectRef<NativeAd> mNativeAd,
            NativeAdManager manager,
            ObjectRef<NativeAdView> adViewHolder,
            AdsLayoutType layoutType,
            Activity activity,
            String adsID,
            ViewGroup parentView,
            NativeAd unifiedNativeAd
    ) {
        // The earlier ad is destroyed before the box is overwritten; on the first load the box is
        // null and this step is skipped.
        NativeAd previousAd = mNativeAd.element;
        if (previousAd != null) {
            previousAd.destroy();
        }
        AdsLogger.logDebug("Native Ad Manager initAdManager");
        mNativeAd.element = unifiedNativeAd;

        View layout;
        // Each of the three named layout types inflates its own resource; any other type falls
        // back to R.layout.cy.
        switch (layoutType) {
            case CUSTOM_MINI_LAYOUT:
                layout = LayoutInflater.from(activity).inflate(R.layout.cx, null, false);
                break;
            case NORMAL_LAYOUT:
                layout = LayoutInflater.from(activity).inflate(R.layout.cs, null, false);
                break;
            case FULL_SCREEN:
                layout = LayoutInflater.from(activity).inflate(R.layout.a5, null, false);
                break;
            default:
                layout = LayoutInflater.from(activity).inflate(R.layout.cy, null, false);
                break;
        }

        NativeAdView adView = null;
        // If the inflated root is not a NativeAdView, the holder is set to null, rendering is
        // skipped and nothing is added to the container.
        if (layout instanceof NativeAdView) {
            adView = (NativeAdView) layout;
        }
        adViewHolder.element = adView;

        if (adView != null) {
            manager.populateNativeAdView(unifiedNativeAd, adView, adsID);
            // R.id.xn is emptied before the new view is added, so repeated loads replace the ad
            // instead of stacking ads.
            FrameLayout containerAds = parentView.findViewById(R.id.xn);
            if (containerAds != null) {
                containerAds.removeAllViews();
            }
            if (containerAds != null) {
                containerAds.addView(adViewHolder.element);
            }
        }
    }

    /**
     * Hiển thị native ad đã được preload
     */
    public void showNativeAd(
            Activity activity,
            ViewGroup parentView,
            NativeAd mNativeAd,
            Function0 showAds
    ) {
        // Renders an already loaded ad with R.layout.cu, whatever the layout type. A null ad or a
        // false UtilsAds.a() returns quietly without calling showAds.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(parentView, "parentView");

        if (mNativeAd == null) {
            return;
        }

        if (!UtilsAds.a()) {
            return;
        }

        // inflate layout
        LayoutInflater inflater = LayoutInflater.from(activity);
        View layout = inflater.inflate(R.layout.cu, null, false);

        NativeAdView adView = null;
        if (layout instanceof NativeAdView) {
            adView = (NativeAdView) layout;
        }

        if (adView != null) {
            populateNativeAdView(mNativeAd, adView, "");

            // put the ad view into the container of parentView
            FrameLayout containerAds = parentView.findViewById(R.id.xn);
            if (containerAds != null) {
                containerAds.removeAllViews();
            }
            if (containerAds != null) {
                containerAds.addView(adView);
            }

            // R.id.x7 is hidden and showAds runs only after the ad is in place; neither happens if
            // the inflated root is not a NativeAdView.
            View closeAds = parentView.findViewById(R.id.x7);
            if (closeAds != null) {
                closeAds.setVisibility(View.GONE);
            }
            if (showAds != null) {
                showAds.invoke();
            }
        }
    }
}
