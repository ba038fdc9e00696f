/*
 * Bridges a Google Mobile Ads banner AdListener to this SDK's callbacks for one floor of a
 * parallel fetch. Load success and load failure each run a one-shot action read from an ObjectRef
 * cell. The cell is cleared after use, so a later event cannot run that action again, and any
 * other listener given the same cell sees it cleared too. Impression, open, close and click events
 * go to the optional AdsEventCallback and are skipped when it is null.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.meltato.android.sdk.model.dto.AdsFloorDetail;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener4 extends AdListener {
  /**
   * Mutable cell holding the success action (a Function0) or null; it is read and cleared in
   * onAdLoaded.
   */
  public final ObjectRef loadedHolder;

  public final AdsFloorDetail floorDetail;

  /**
   * Mutable cell holding the failure action or null; it is read and cleared in onAdFailedToLoad.
   */
  public final ObjectRef failedHolder;

  public final AdsEventCallback callback;

  public BannerAdListener4(ObjectRef loadedHolder, AdsFloorDetail floorDetail, ObjectRef failedHolder, AdsEventCallback callback) {
    super();
    this.loadedHolder = loadedHolder;
    this.floorDetail = floorDetail;
    this.failedHolder = failedHolder;
    this.callback = callback;
  }

  public void onAdImpression() {
    super.onAdImpression();
    AdsEventCallback it = this.callback;
    if (it != null) {
      // The $default helper with mask 1 leaves the boolean argument at its declared default; the
      // same pattern is used for the close, open and click events.
      AdsEventCallback.onImpression$default(it, false, 1, null);
    }
  }

  public void onAdFailedToLoad(LoadAdError loadAdError) {
    super.onAdFailedToLoad(loadAdError);
    AdsLogger.logDebug(
        "BaseBannerAds BannerAdsMob fetAdsParallel: onAdFailedToLoad=" + this.floorDetail.getPriority() + ",loadAdError=" + loadAdError.getMessage());
    Function0 function0 = (Function0) this.failedHolder.element;
    if (function0 != null)
      function0.invoke();
    // Cleared even when it was already null, so the failure action runs at most once per cell.
    this.failedHolder.element = null;
  }

  public void onAdClosed() {
    super.onAdClosed();
    AdsEventCallback it = this.callback;
    if (it != null) {
      AdsEventCallback.onClosed$default(it, false, 1, null);
    }
  }

  public void onAdLoaded() {
    super.onAdLoaded();
    Function0 it = (Function0) this.loadedHolder.element;
    if (it != null)
      it.invoke();
    // Same one-shot rule as the failure path: after the first load callback the cell is empty.
    this.loadedHolder.element = null;
  }

  public void onAdOpened() {
    super.onAdOpened();
    AdsEventCallback it = this.callback;
    if (it != null)
      AdsEventCallback.onAdOpened$default(it, false, 1, null);
  }

  public void onAdClicked() {
    super.onAdClicked();
    AdsEventCallback it = this.callback;
    if (it != null)
      AdsEventCallback.onClicked$default(it, false, 1, null);
  }
}
