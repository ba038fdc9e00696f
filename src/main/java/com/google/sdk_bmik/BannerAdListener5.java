/*
 * Relays AdMob banner listener events. Click, close, impression and open go to the owner when one
 * is set. A load failure or a load success runs the Function0 waiting in the matching shared
 * ObjectRef and then clears that ref, so each stored function runs at most once.
 */
package com.google.sdk_bmik;

import app.core.EnumUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.meltato.android.sdk.model.dto.StatusAdsResult;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class BannerAdListener5 extends AdListener {
   /**
    * May be null, in which case the click, close, impression and open events are dropped.
    */
   public final AdsEventCallback adsOwner;
   /**
    * Shared holder whose element, when set, is the Function0 run on a load failure; anyone holding
    * the same ObjectRef sees it cleared afterwards.
    */
   public final ObjectRef loadCallback;
   public final ObjectRef showCallback;

   public BannerAdListener5(AdsEventCallback adsOwner, ObjectRef loadCallback, ObjectRef showCallback) {
      this.adsOwner = adsOwner;
      this.loadCallback = loadCallback;
      this.showCallback = showCallback;
   }

   public void onAdClicked() {
      AdsEventCallback owner = this.adsOwner;
      if(owner != null) {
         AdsEventCallback.notifyClicked(owner, false, 1, (Object)null);
      }

   }

   public void onAdClosed() {
      AdsEventCallback owner = this.adsOwner;
      if(owner != null) {
         AdsEventCallback.notifyClosed(owner, false, 1, (Object)null);
      }

   }

   public void onAdFailedToLoad(LoadAdError loadAdError) {
      Intrinsics.checkNotNull(loadAdError, "loadAdError");
      EnumUtils.logMessage("BaseBannerAds BannerAdsMob : loadAndShowAds onAdFailedToLoad:", loadAdError.getMessage());
      Function0 onFailed = (Function0)this.loadCallback.element;
      if(onFailed != null) {
         onFailed.invoke();
      }

      // Cleared after running, so a repeated failure event finds null and invokes nothing.
      this.loadCallback.element = null;
   }

   public void onAdImpression() {
      AdsEventCallback owner = this.adsOwner;
      if(owner != null) {
         AdsEventCallback.notifyImpression(owner, false, 1, (Object)null);
      }

   }

   public void onAdLoaded() {
      StringBuilder message = new StringBuilder();
      message.append("BaseBannerAds BannerAdsMob : ");
      message.append(StatusAdsResult.LOADED);
      AdsLogger.logDebug(message.toString());
      // Despite its field name, showCallback holds the function run on a successful load, and it
      // is cleared the same way afterwards.
      Function0 onLoaded = (Function0)this.showCallback.element;
      if(onLoaded != null) {
         onLoaded.invoke();
      }

      this.showCallback.element = null;
   }

   /**
    * Reported to the owner as opened (closed has its own event above).
    */
   public void onAdOpened() {
      AdsEventCallback owner = this.adsOwner;
      if(owner != null) {
         AdsEventCallback.notifyOpened(owner, false, 1, (Object)null);
      }

   }
}
