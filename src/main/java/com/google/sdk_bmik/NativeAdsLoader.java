/*
 * Picks where and how native ads are loaded and shown inside a caller's container. It holds two
 * lazily created ad holders, an AdmobNativeAds and a BannerAdsManager, which are built on first
 * use. Each show method first toggles child views of the container so the chosen layout variant is
 * visible. It then wraps the caller's LoadCallback in tracking listeners and branches on the
 * provider name from AdsDetail. An ad that is already ready is shown at once; otherwise a load is
 * started whose callback shows the ad when it arrives.
 */
package com.google.sdk_bmik;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.core.AdsController;
import kotlin.LazyKt;
import kotlin.Lazy;
import app.core.LoadCallback;
import kotlin.jvm.internal.Intrinsics;

import com.meltato.android.sdk.model.dto.ActionAdsName;
import com.meltato.android.sdk.model.dto.AdsDetail;
import com.meltato.android.sdk.model.dto.AdsLayoutType;
import com.meltato.android.sdk.model.dto.AdsName;
import com.meltato.android.sdk.model.dto.AdsScriptName;
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto;
import com.meltato.android.sdk.utils.UtilsAds;
import com.wa.status.saver.downloadstatus.video.image.R;

import java.util.Iterator;

public final class NativeAdsLoader {
   public static NativeAdsLoader instance;
   /**
    * The factory runs on the first getValue call, and later calls return that same instance.
    * Despite the field name, this one yields a BannerAdsManager.
    */
   public final Lazy maxAdsHolder$delegate;
   public final Lazy bannerAdsHolder$delegate;

   public NativeAdsLoader() {
      this.maxAdsHolder$delegate = LazyKt.lazy(AdsHolderFactory.FACTORY);
      this.bannerAdsHolder$delegate = LazyKt.lazy(BannerHolderFactory.INSTANCE);
   }

   public final AdmobNativeAds getBannerAdsHolder() {
      return (AdmobNativeAds)this.bannerAdsHolder$delegate.getValue();
   }

   public final BannerAdsManager getMaxAdsHolder() {
      return (BannerAdsManager)this.maxAdsHolder$delegate.getValue();
   }

   /**
    * True when a fallback ad exists even if loadedAds is empty, or when loadedAds has any entry.
    * For example, an empty list with fallbackAd set gives true.
    */
   public final boolean hasAnyAds() {
      AdmobNativeAds nativeAds = this.getBannerAdsHolder();
      return (nativeAds.fallbackAd != null) || !nativeAds.loadedAds.isEmpty();
   }

   /**
    * Reads loadedAds2, which is a different list from the one hasAnyAds checks.
    */
   public final boolean hasBannerLoaded() {
      return !this.getBannerAdsHolder().loadedAds2.isEmpty();
   }

   public final void loadFullscreenAds(Activity activity, String adsID, String trackingScreen, AdsCallback2 callback) {
      Intrinsics.checkNotNull(activity, "activity");
      Intrinsics.checkNotNull(adsID, "adsID");
      Intrinsics.checkNotNull(trackingScreen, "trackingScreen");
      // When ads are disabled nothing is loaded and the callback is never invoked, so callers get
      // no result either way.
      if(UtilsAds.isAdsEnabled()) {
         String adsName = AdsName.AD_MOB.getValue();
         AdsScriptName scriptName = AdsScriptName.NATIVE_FULL_ADMOB_NORMAL;
         ScriptActionAds scriptAction = new ScriptActionAds(trackingScreen, ActionAdsName.NATIVE, adsName, scriptName);
         this.getBannerAdsHolder().loadFullScreenNative(activity, adsID, callback, scriptAction);
      }

   }

   public final void preloadNativeAds(Activity activity, String screen, String trackingScreen, LoadCallback callback) {
      Intrinsics.checkNotNull(activity, "activity");
      Intrinsics.checkNotNull(screen, "screen");
      Intrinsics.checkNotNull(trackingScreen, "trackingScreen");
      AdmobNativeAds nativeAds = this.getBannerAdsHolder();
      // If a fallback ad is already held, the preload is skipped without invoking the callback.
      if(nativeAds.fallbackAd != null) {
         return;
      }

      String adsName = AdsName.AD_MOB.getValue();
      ActionAdsName actionName = ActionAdsName.NATIVE;
      AdsScriptName scriptName = AdsScriptName.NATIVE_ADMOB_NORMAL;
      // The caller's callback is used twice. It is wrapped with tracking data for the success path
      // and passed bare to LoadFailCallback for failures. Both go into a NativeAdLoader that
      // AdsController receives along with the screen's AdMob detail request.
      LoaderListenerWrapper listenerWrapper = new LoaderListenerWrapper(trackingScreen, callback, actionName, adsName, scriptName);
      DelegatingBaseCallback delegatingCallback = new DelegatingBaseCallback(listenerWrapper);
      // The lazy delegate returns the same holder as before, so this reassignment yields the same
      // object.
      nativeAds = this.getBannerAdsHolder();
      LoadFailCallback failCallback = new LoadFailCallback(callback);
      AdsController.getInstance().getNativeAdsDetailDto(screen, AdsName.AD_MOB, new NativeAdLoader(activity, failCallback, nativeAds, delegatingCallback));
   }

   public final void showNativeAds(Activity activity, ViewGroup viewContain, String screen, AdsDetail adsDto, String trackingScreen, LoadCallback callbackShow, AdsLayoutType addType, boolean isAutoShow) {
      Intrinsics.checkNotNull(activity, "activity");
      Intrinsics.checkNotNull(viewContain, "viewContain");
      Intrinsics.checkNotNull(screen, "screen");
      Intrinsics.checkNotNull(adsDto, "adsDetail");
      Intrinsics.checkNotNull(trackingScreen, "trackingScreen");
      Intrinsics.checkNotNull(callbackShow, "callback");
      Intrinsics.checkNotNull(addType, "layoutType");
      // The outer custom-ad view is revealed first. The switch then shows one of four children and
      // hides the rest: CUSTOM_MINI_LAYOUT shows xa, CUSTOM_BOTTOM shows x9, CUSTOM_MEDIUM shows
      // x_, and any other type shows x8. A missing child is skipped.
      View customAdsView = viewContain.findViewById(R.id.x7);
      if(customAdsView != null) {
         customAdsView.setVisibility(View.VISIBLE);
      }

      switch(addType) {
      case CUSTOM_MINI_LAYOUT:
         View layoutView = viewContain.findViewById(R.id.x8);
         if(layoutView != null) {
            layoutView.setVisibility(View.GONE);
         }

         layoutView = viewContain.findViewById(R.id.xa);
         if(layoutView != null) {
            layoutView.setVisibility(View.VISIBLE);
         }

         layoutView = viewContain.findViewById(R.id.x9);
         if(layoutView != null) {
            layoutView.setVisibility(View.GONE);
         }

         layoutView = viewContain.findViewById(R.id.x_);
         if(layoutView != null) {
            layoutView.setVisibility(View.GONE);
         }
         break;
      case CUSTOM_BOTTOM:
         layoutView = viewContain.findViewById(R.id.x8);
         if(layoutView != null) {
            layoutView.setVisibility(View.GONE);
         }

         layoutView = viewContain.findViewById(R.id.xa);
         if(layoutView != null) {
            layoutView.setVisibility(View.GONE);
         }

         layoutView = viewContain.findViewById(R.id.x9);
         if(layoutView != null) {
            layoutView.setVisibility(View.VISIBLE);
         }

         layoutView = viewContain.findViewById(R.id.x_);
         if(layoutView != null) {
            layoutView.setVisibility(View.GONE);
         }
         break;
      case CUSTOM_MEDIUM:
         layoutView = viewContain.findViewById(R.id.x8);
         if(layoutView != null) {
            layoutView.setVisibility(View.GONE);
         }

         layoutView = viewContain.findViewById(R.id.xa);
         if(layoutView != null) {
            layoutView.setVisibility(View.GONE);
         }

         layoutView = viewContain.findViewById(R.id.x9);
         if(layoutView != null) {
            layoutView.setVisibility(View.GONE);
         }

         layoutView = viewContain.findViewById(R.id.x_);
         if(layoutView != null) {
            layoutView.setVisibility(View.VISIBLE);
         }
         break;
      default:
         layoutView = viewContain.findViewById(R.id.x8);
         if(layoutView != null) {
            layoutView.setVisibility(View.VISIBLE);
         }

         layoutView = viewContain.findViewById(R.id.xa);
         if(layoutView != null) {
            layoutView.setVisibility(View.GONE);
         }

         layoutView = viewContain.findViewById(R.id.x9);
         if(layoutView != null) {
            layoutView.setVisibility(View.GONE);
         }

         layoutView = viewContain.findViewById(R.id.x_);
         if(layoutView != null) {
            layoutView.setVisibility(View.GONE);
         }
      }

      // A single listener carries the tracking screen and the caller's callback. loadCallback
      // wraps it for the load stage and showListener wraps it for the show stage, so both stages
      // report to the same place.
      BannerLoadCallback2 adsListener = new BannerLoadCallback2(trackingScreen, callbackShow, customAdsView, viewContain, ActionAdsName.NATIVE, AdsName.AD_MOB.getValue(), AdsScriptName.NATIVE_ADMOB_NORMAL);
      AdsCallbackDelegate loadCallback = new AdsCallbackDelegate(adsListener);
      ForwardingAdCallback showListener = new ForwardingAdCallback(adsListener);
      String adsName = adsDto.getAdsName();
      // Dispatch on the provider name. AD_MOB and AD_MAX are handled. AD_MANAGER and AD_IRON fall
      // through with no callback at all. Any other name fails at once.
      if(Intrinsics.areEqual(adsName, AdsName.AD_MOB.getValue())) {
         adsListener.setAdsName(AdsName.AD_MOB.getValue());
         adsListener.setScriptName(AdsScriptName.NATIVE_ADMOB_NORMAL);
         // With an ad ready, it is shown immediately. Otherwise layoutCallback is passed so the
         // show step can run once loading finishes.
         if(this.getBannerAdsHolder().hasAdsReady(false)) {
            this.getBannerAdsHolder().showCustomAds(activity, viewContain, screen, trackingScreen, isAutoShow, addType, showListener);
         } else {
            AdmobNativeAds nativeAds = this.getBannerAdsHolder();
            BannerLayoutLoadCallback layoutCallback = new BannerLayoutLoadCallback(callbackShow, this, activity, viewContain, screen, trackingScreen, addType, showListener);
            // If a load is already running, the holder's loadNativeAdsDetail is called directly.
            // Otherwise the loading flag is set before the bid request, so a second call during
            // that request takes the first branch.
            if(((BaseNativeAds)nativeAds).isLoading) {
               nativeAds.loadNativeAdsDetail(activity, screen, loadCallback, layoutCallback);
            } else {
               nativeAds.setAdsLoading(true);
               AdsController.getInstance().getBannerBidAds(new NativeCustomModeLoader(nativeAds, activity, screen, loadCallback, layoutCallback, trackingScreen));
            }
         }
      } else if(!Intrinsics.areEqual(adsName, AdsName.AD_MANAGER.getValue()) && !Intrinsics.areEqual(adsName, AdsName.AD_IRON.getValue())) {
         if(Intrinsics.areEqual(adsName, AdsName.AD_MAX.getValue())) {
            // The MAX path needs its SDK initialized; otherwise the caller is told the load failed
            // and nothing else happens.
            if(!AppLovinInitializer.instance.isSdkInitialized()) {
               callbackShow.onAdsLoadFail();
               return;
            }

            adsListener.setAdsName(AdsName.AD_MAX.getValue());
            adsListener.setScriptName(AdsScriptName.NATIVE_MAX_NORMAL);
            // look for an ad that is already loaded and ready to show
            BaseNativeAds maxAds = this.getMaxAdsHolder();
            // Becomes true at the first entry that reports loaded and has a non-null ad. An empty
            // list, or entries that are all unloaded, leave it false and lead to the fetch path.
            boolean hasLoadedAd = false;
            if(!maxAds.loadedAds.isEmpty()) {
               Iterator iterator = maxAds.loadedAds.iterator();
               while(iterator.hasNext()) {
                  BaseLoadedAdsDto loadedDto = (BaseLoadedAdsDto)iterator.next();
                  if(loadedDto.isLoaded() && loadedDto.getLoadedAd() != null) {
                     hasLoadedAd = true;
                     break;
                  }
               }
            }

            if(hasLoadedAd) {
               this.getMaxAdsHolder().showAds(activity, viewContain, screen, trackingScreen, isAutoShow, addType, showListener);
            } else {
               BannerAdsManager maxAdsManager = this.getMaxAdsHolder();
               AdsLayoutCallback layoutCallback = new AdsLayoutCallback(callbackShow, this, activity, viewContain, screen, trackingScreen, addType, showListener);
               maxAdsManager.fetchNativeAdsDetail(activity, screen, loadCallback, trackingScreen, layoutCallback);
            }
         } else {
            // An unrecognised provider name is reported to the caller as a load failure.
            callbackShow.onAdsLoadFail();
         }
      }

   }

   public final void showNativeAdsInLayout(Activity activity, ViewGroup viewContainer, String screen, AdsLayoutType layout, LoadCallback layoutReadyListener) {
      Intrinsics.checkNotNull(activity, "activity");
      Intrinsics.checkNotNull(viewContainer, "viewContain");
      Intrinsics.checkNotNull(screen, "screen");
      Intrinsics.checkNotNull(layout, "layoutType");
      // Before the ad is shown, the gi and gl groups are hidden and gk is made visible. Any group
      // the container lacks is skipped.
      ViewGroup adsGroup = (ViewGroup)viewContainer.findViewById(R.id.gl);
      ViewGroup placeholderGroup = (ViewGroup)viewContainer.findViewById(R.id.gi);
      ViewGroup contentGroup = (ViewGroup)viewContainer.findViewById(R.id.gk);
      if(placeholderGroup != null) {
         placeholderGroup.setVisibility(View.GONE);
      }

      if(adsGroup != null) {
         adsGroup.setVisibility(View.GONE);
      }

      if(contentGroup != null) {
         contentGroup.setVisibility(View.VISIBLE);
      }

      View customAdsView = viewContainer.findViewById(R.id.x7);
      if(customAdsView != null) {
         customAdsView.setVisibility(View.VISIBLE);
      }

      // Uses the same one-of-four visibility rule as showNativeAds: mini shows xa, bottom shows
      // x9, medium shows x_, and anything else shows x8.
      switch(layout) {
      case CUSTOM_MINI_LAYOUT:
         View layoutView = viewContainer.findViewById(R.id.x8);
         if(layoutView != null) {
            layoutView.setVisibility(View.GONE);
         }

         layoutView = viewContainer.findViewById(R.id.xa);
         if(layoutView != null) {
            layoutView.setVisibility(View.VISIBLE);
         }

         layoutView = viewContainer.findViewById(R.id.x9);
         if(layoutView != null) {
            layoutView.setVisibility(View.GONE);
         }

         layoutView = viewContainer.findViewById(R.id.x_);
         if(layoutView != null) {
            layoutView.setVisibility(View.GONE);
         }
         break;
      case CUSTOM_BOTTOM:
         layoutView = viewContainer.findViewById(R.id.x8);
         if(layoutView != null) {
            layoutView.setVisibility(View.GONE);
         }

         layoutView = viewContainer.findViewById(R.id.xa);
         if(layoutView != null) {
            layoutView.setVisibility(View.GONE);
         }

         layoutView = viewContainer.findViewById(R.id.x9);
         if(layoutView != null) {
            layoutView.setVisibility(View.VISIBLE);
         }

         layoutView = viewContainer.findViewById(R.id.x_);
         if(layoutView != null) {
            layoutView.setVisibility(View.GONE);
         }
         break;
      case CUSTOM_MEDIUM:
         layoutView = viewContainer.findViewById(R.id.x8);
         if(layoutView != null) {
            layoutView.setVisibility(View.GONE);
         }

         layoutView = viewContainer.findViewById(R.id.xa);
         if(layoutView != null) {
            layoutView.setVisibility(View.GONE);
         }

         layoutView = viewContainer.findViewById(R.id.x9);
         if(layoutView != null) {
            layoutView.setVisibility(View.GONE);
         }

         layoutView = viewContainer.findViewById(R.id.x_);
         if(layoutView != null) {
            layoutView.setVisibility(View.VISIBLE);
         }
         break;
      default:
         layoutView = viewContainer.findViewById(R.id.x8);
         if(layoutView != null) {
            layoutView.setVisibility(View.VISIBLE);
         }

         layoutView = viewContainer.findViewById(R.id.xa);
         if(layoutView != null) {
            layoutView.setVisibility(View.GONE);
         }

         layoutView = viewContainer.findViewById(R.id.x9);
         if(layoutView != null) {
            layoutView.setVisibility(View.GONE);
         }

         layoutView = viewContainer.findViewById(R.id.x_);
         if(layoutView != null) {
            layoutView.setVisibility(View.GONE);
         }
      }

      // No provider branching happens here; the AdmobNativeAds holder always shows the full-screen
      // native ad. The listener receives screen in the position where the other show methods pass
      // trackingScreen.
      this.getBannerAdsHolder().showFullScreenNative(activity, viewContainer, layout, new AdCallbackAdapter(new BannerAdListener3(screen, layoutReadyListener, customAdsView, viewContainer, ActionAdsName.NATIVE, AdsName.AD_MOB.getValue(), AdsScriptName.NATIVE_ADMOB_NORMAL)));
   }

   public final void showNativeBannerAds(Activity activity, ViewGroup viewContain, String screen, AdsDetail adsDetail, String trackingScreen, LoadCallback callback, AdsLayoutType layoutType, boolean isAutoShow) {
      Intrinsics.checkNotNull(activity, "activity");
      Intrinsics.checkNotNull(viewContain, "viewContain");
      Intrinsics.checkNotNull(screen, "screen");
      Intrinsics.checkNotNull(adsDetail, "adsDetail");
      Intrinsics.checkNotNull(trackingScreen, "trackingScreen");
      Intrinsics.checkNotNull(callback, "callback");
      Intrinsics.checkNotNull(layoutType, "layoutType");
      // Reveals the gn view in the container. There is no layout-variant switch here; layoutType
      // is only passed on to the holder.
      View customAdsView = viewContain.findViewById(R.id.gn);
      if(customAdsView != null) {
         customAdsView.setVisibility(View.VISIBLE);
      }

      BannerAdsListener2 adsListener = new BannerAdsListener2(trackingScreen, callback, customAdsView, viewContain, ActionAdsName.NATIVE_BANNER, AdsName.AD_MOB.getValue(), AdsScriptName.NATIVE_CUSTOM_ADMOB_NORMAL);
      DelegatingAdsCallback loadCallback = new DelegatingAdsCallback(adsListener);
      DelegatingAdsListener showListener = new DelegatingAdsListener(adsListener);
      String adsName = adsDetail.getAdsName();
      // Only AD_MOB leads to a show or load here. AD_MANAGER, AD_IRON and AD_MAX return without
      // calling back, and any other name reports a load failure.
      if(Intrinsics.areEqual(adsName, AdsName.AD_MOB.getValue())) {
         adsListener.setAdsName(AdsName.AD_MOB.getValue());
         adsListener.setScriptName(AdsScriptName.NATIVE_CUSTOM_ADMOB_NORMAL);
         if(this.getBannerAdsHolder().hasAdsReady(false)) {
            this.getBannerAdsHolder().showNativeAds(activity, viewContain, screen, trackingScreen, isAutoShow, layoutType, showListener);
         } else {
            AdmobNativeAds nativeAds = this.getBannerAdsHolder();
            AdsLoadCallback layoutCallback = new AdsLoadCallback(callback, this, activity, viewContain, screen, trackingScreen, layoutType, showListener);
            // This follows the same in-flight rule as showNativeAds. When a load is running,
            // loadCustomNativeAds is used. Otherwise the flag is set and the bid request goes
            // through BannerLoadAction.
            if(((BaseNativeAds)nativeAds).isLoading) {
               nativeAds.loadCustomNativeAds(activity, screen, loadCallback, layoutCallback);
            } else {
               nativeAds.setAdsLoading(true);
               AdsController.getInstance().getBannerBidAds(new BannerLoadAction(nativeAds, activity, screen, loadCallback, layoutCallback, trackingScreen));
            }
         }
      } else if(!Intrinsics.areEqual(adsName, AdsName.AD_MANAGER.getValue()) && !Intrinsics.areEqual(adsName, AdsName.AD_IRON.getValue()) && !Intrinsics.areEqual(adsName, AdsName.AD_MAX.getValue())) {
         callback.onAdsLoadFail();
      }

   }
}
