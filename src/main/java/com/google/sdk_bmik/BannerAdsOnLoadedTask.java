/*
 * Handles one banner load success in a parallel fetch: it records the loaded AdView in the owning
 * AdMobBannerAds, bumps a counter shared with the other load tasks, and decides whether to end
 * loading. Loading ends and the callback is told once every expected load has succeeded, or
 * earlier when an entry ahead of this ad's own entry in loadedAds has already loaded. invoke is
 * the entry point and only runs onBannerLoaded.
 */
package com.google.sdk_bmik;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;

import com.meltato.android.sdk.model.dto.AdsFloorDetail;
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto;
import com.google.android.gms.ads.AdView;

import java.util.Iterator;
import java.util.List;

public final class BannerAdsOnLoadedTask extends Lambda implements Function0 {
  public final AdsFloorDetail $floorDetail;

  public final AdsCallback2 $callBack;

  /**
   * Shared by reference with the sibling load tasks, so each success adds to one running total.
   */
  public final IntRef $successfulLoadsCount;

  /**
   * Number of successes that counts as all loads done; it is compared with the counter after the
   * increment.
   */
  public final int $i;

  public final AdView $adView;

  public final AdMobBannerAds this$0;

  public BannerAdsOnLoadedTask(AdMobBannerAds bannerAds, AdsFloorDetail floorDetail, AdView adView, IntRef successfulLoadsCount, int i, AdsCallback2 callBack) {
    super(0);
    this.this$0 = bannerAds;
    this.$floorDetail = floorDetail;
    this.$adView = adView;
    this.$successfulLoadsCount = successfulLoadsCount;
    this.$i = i;
    this.$callBack = callBack;
  }

  @Override
  public Object invoke() {
    this.onBannerLoaded();
    return Unit.INSTANCE;
  }

  public final void onBannerLoaded() {
    // The stored id is trimmed, and the lookup below compares against the trimmed getIdAds() too.
    this.this$0.addAd(new BaseLoadedAdsDto(StringsKt.trim(this.$floorDetail.getIdAds()).toString(), true, this.$adView, this.$floorDetail.getPriority()));
    AdsLogger.logDebug("BaseBannerAds BannerAdsMob fetAdsParallel onAdLoaded add ads priority=" + this.$floorDetail.getPriority());
    AdsLogger.logDebug("BaseBannerAds BannerAdsMob fetAdsParallel onAdLoaded priority=" + this.$floorDetail.getPriority());
    IntRef counter = this.$successfulLoadsCount;
    counter.element = counter.element + 1;
    // With $i = 3, the third success makes the counter 3 and ends loading here, whatever the order
    // of the list.
    if(counter.element == this.$i) {
      this.this$0.setAdsLoading(false);
      AdsCallbackHelper.notifyLoaded(this.$callBack, false, 1, (Object)null);
    } else {
      // Finds this ad's position by trimmed id; index becomes -1 when no entry matches.
      List loadedAds = this.this$0.loadedAds;
      AdsFloorDetail floorDetail = this.$floorDetail;
      Iterator iterator = loadedAds.iterator();
      int index = 0;
      while(true) {
        if(!iterator.hasNext()) {
          index = -1;
          break;
        }

        if(Intrinsics.areEqual(((BaseLoadedAdsDto)iterator.next()).getIdAds(), StringsKt.trim(floorDetail.getIdAds()).toString())) {
          break;
        }

        ++index;
      }

      // Looks for an ad ahead of this one in the list that has already loaded.
      int k = 0;
      boolean hasLoadedBefore;
      while(true) {
        // When index is 0 or -1 there is nothing ahead of this ad, so no early notice is sent.
        if(k >= index) {
          hasLoadedBefore = false;
          break;
        }

        BaseLoadedAdsDto dto = (BaseLoadedAdsDto)CollectionsKt.getOrNull(this.this$0.loadedAds, k);
        if(dto != null && dto.isLoaded()) {
          hasLoadedBefore = true;
          break;
        }

        ++k;
      }

      if(hasLoadedBefore) {
        this.this$0.setAdsLoading(false);
        AdsCallbackHelper.notifyLoaded(this.$callBack, false, 1, (Object)null);
      }

    }
  }
}
