/*
 * Tries ad ids one after another. A failed load hands the same iterator back to the manager's
 * loadNextFloorAd, together with the screen values and callback, while a success reports a show
 * result to the wrapped callback if one is set.
 */
package com.google.sdk_bmik;

import android.app.Activity;

import java.util.Iterator;

public final class NativeLoadCallback implements AdsCallback2 {
   public final Activity activity;
   public final AdsCallback2 callback;
   public final InterstitialAdsManager manager;
   public final String screen;
   public final Iterator ids;
   public final String trackingScreen;

   public NativeLoadCallback(InterstitialAdsManager manager, Iterator ids, Activity activity, String screen, String trackingScreen, AdsCallback2 callback) {
      this.manager = manager;
      this.ids = ids;
      this.activity = activity;
      this.screen = screen;
      this.trackingScreen = trackingScreen;
      this.callback = callback;
   }

   public void onAdsLoadFail(boolean result) {
      // The result flag is not passed on; only the iterator and the stored values go to the next
      // attempt.
      manager.loadNextFloorAd(ids, activity, screen, trackingScreen, callback);
   }

   public void onAdsLoaded(boolean result) {
      AdsCallback2 next = this.callback;
      if(next != null) {
         AdsCallbackHelper.onShowResultDefault(next, false, 1, (Object)null);
      }

   }
}
