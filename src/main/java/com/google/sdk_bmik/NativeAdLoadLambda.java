/*
 * Handles one floor's native ad arriving during a parallel load. It records the ad in the shared
 * AdmobNativeAds list, increments a shared counter, and then decides whether loading can end.
 * Loading ends and the callback fires when the counter reaches total, or earlier when an entry
 * placed before this floor's ad in the loaded list is already loaded.
 */
package com.google.sdk_bmik;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;

import com.meltato.android.sdk.model.dto.AdsFloorDetail;
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Iterator;
import java.util.List;

public final class NativeAdLoadLambda extends Lambda implements Function1 {
  public final AdmobNativeAds listHolder;

  public final AdsFloorDetail floorDetail;

  /**
   * Shared count compared against total; this lambda increments it once for each ad it receives.
   */
  public final IntRef counter;

  public final int total;

  public final AdsCallback2 callback;

  public final void onNativeAdLoaded(NativeAd unifiedNativeAd) {
    // The id is trimmed before it is stored, and the lookup below trims the same way so the two
    // match even with surrounding spaces.
    this.listHolder.addAd(new BaseLoadedAdsDto(StringsKt.trim(floorDetail.getIdAds()).toString(), true, unifiedNativeAd, floorDetail.getPriority()));
    AdsLogger.logDebug("BaseNativeAds NativeAdmob fetAdsParallel onAdLoaded add ads priority=" + floorDetail.getPriority());
    AdsLogger.logDebug("BaseNativeAds NativeAdmob fetAdsParallel onAdLoaded priority=" + floorDetail.getPriority());
    // Pre-increment: with total 3, the third arrival makes the count 3 == 3 and ends loading
    // whatever the list order.
    if (++counter.element == total) {
      listHolder.setAdsLoading(false);
      AdsCallbackHelper.onShowResult$default(callback, false, 1, null);
    } else {
      // Position of this floor's ad in the loaded list, or -1.
      List loadedAds = listHolder.loadedAds;
      Iterator iterator = loadedAds.iterator();
      int index = 0;
      while (true) {
        if (!iterator.hasNext()) {
          index = -1;
          break;
        }
        if (Intrinsics.areEqual(((BaseLoadedAdsDto) iterator.next()).getIdAds(), StringsKt.trim(floorDetail.getIdAds()).toString())) {
          break;
        }
        index++;
      }
      // Finish early once an ad placed before this one has loaded.
      boolean hasLoadedBefore = false;
      // When the index is -1 (id not found) or 0, the loop does not run and loading continues.
      // Example: ids [a, b, c] with a loaded; when c arrives the index is 2, i = 0 finds a loaded,
      // and loading ends.
      for (int i = 0; i < index; i++) {
        // getOrNull returns null past the end, so an index beyond a list that has shrunk is
        // skipped instead of throwing.
        BaseLoadedAdsDto dto = (BaseLoadedAdsDto) CollectionsKt.getOrNull(listHolder.loadedAds, i);
        if (dto != null && dto.isLoaded()) {
          hasLoadedBefore = true;
          break;
        }
      }
      if (hasLoadedBefore) {
        listHolder.setAdsLoading(false);
        AdsCallbackHelper.onShowResult$default(callback, false, 1, null);
      }
    }
  }

  @Override
  public Object invoke(Object value) {
    onNativeAdLoaded((NativeAd)value);
    return Unit.INSTANCE;
  }
  public NativeAdLoadLambda(AdmobNativeAds listHolder, AdsFloorDetail floorDetail, IntRef counter, int total, AdsCallback2 callback) {
    super(1);
    this.listHolder = listHolder;
    this.floorDetail = floorDetail;
    this.counter = counter;
    this.total = total;
    this.callback = callback;
  }
}
