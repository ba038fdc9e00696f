/*
 * Relays the open-ad result to the manager and, when the first ad shown is an open ad, to the
 * splash listener. Both callbacks set the manager's mOpenAdReady flag to true. onComplete reports
 * a show failure to the splash listener, and onDismiss reports onAdReady; both pass the
 * NOT_VALID_ADS_TO_SHOW code.
 */
package com.google.sdk_bmik;

import kotlin.jvm.internal.Intrinsics;
import app.core.ShowCallback;

import com.meltato.android.sdk.model.dto.AdsType;
import com.meltato.android.sdk.model.dto.SDKErrorCode;

public final class OpenAdListener implements AdsCallback {
   public final AdsManager controller;

   public OpenAdListener(final AdsManager controller) {
      this.controller = controller;
   }

   @Override
   public void onComplete(final boolean flag) {
      if (Intrinsics.areEqual(this.controller.getFirstAdsType(), AdsType.OPEN_AD.getValue())) {
         ShowCallback onSplashAdsListener = this.controller.getOnSplashAdsListener();
         if (onSplashAdsListener != null) {
            onSplashAdsListener.onAdsShowFail(SDKErrorCode.NOT_VALID_ADS_TO_SHOW.getCode());
         }
      }

      // Here the flag is set after the splash listener is notified, while onDismiss sets it before
      // notifying.
      this.controller.mOpenAdReady = true;
      AdsLogger.logDebug("CoreController_ getData open ads: onAdsLoadFail");
   }

   @Override
   public void onDismiss() {
      // The flag is set before the splash listener runs, so the listener already sees mOpenAdReady
      // as true.
      this.controller.mOpenAdReady = true;
      if (Intrinsics.areEqual(this.controller.getFirstAdsType(), AdsType.OPEN_AD.getValue())) {
         ShowCallback onSplashAdsListener = this.controller.getOnSplashAdsListener();
         if (onSplashAdsListener != null) {
            onSplashAdsListener.onAdReady(SDKErrorCode.NOT_VALID_ADS_TO_SHOW.getCode());
         }
      }

      AdsLogger.logDebug("CoreController_ getData open ads: onAdsLoaded");
   }
}
