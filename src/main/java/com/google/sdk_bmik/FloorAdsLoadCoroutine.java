/*
 * Runs once per finished floor request of a native ad group, and all requests of the group share
 * one counter. When the counter reaches targetCount, the group stops loading. It then reports
 * loaded if any entry in loadedAds is loaded, or load fail otherwise. Before that point, it
 * reports loaded early as soon as an entry placed ahead of this request's own entry in loadedAds
 * is already loaded.
 */
package com.google.sdk_bmik;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.meltato.android.sdk.model.dto.AdsFloorDetail;
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto;

import java.util.Iterator;
import java.util.List;

public final class FloorAdsLoadCoroutine extends Lambda implements Function0 {
   /**
    * This counter is shared by every request of the group, and each invocation increments it once.
    */
   public final IntRef counter;
   public final int targetCount;
   public final AdmobNativeAds adsFloorState;
   public final AdsCallback2 callback;
   public final AdsFloorDetail floorDetail;

   public FloorAdsLoadCoroutine(IntRef counter, int targetCount, AdmobNativeAds adsFloorState, AdsCallback2 callback, AdsFloorDetail floorDetail) {
      super(0);
      this.counter = counter;
      this.targetCount = targetCount;
      this.adsFloorState = adsFloorState;
      this.callback = callback;
      this.floorDetail = floorDetail;
   }

   @Override
   public Object invoke() {
      // With targetCount 3, the first two calls take the else branch and the third call takes this
      // branch.
      if (++this.counter.element == this.targetCount) {
         this.adsFloorState.setAdsLoading(false);
         Iterator iterator = this.adsFloorState.loadedAds.iterator();
         Object loaded;
         // Scans for the first loaded entry. If none is loaded, loaded ends as null.
         do {
            if (!iterator.hasNext()) {
               loaded = null;
               break;
            }

            loaded = iterator.next();
         } while (!((BaseLoadedAdsDto) loaded).isLoaded());

         if ((BaseLoadedAdsDto) loaded != null) {
            AdsCallbackHelper.notifyLoaded(this.callback, false, 1, null);
         } else {
            AdsCallbackHelper.notifyLoadFail(this.callback, false, 1, null);
         }
      } else {
         List loadedItems = this.adsFloorState.loadedAds;
         AdsFloorDetail detail = this.floorDetail;
         // Finds the index of this request's entry by matching idAds. If no entry matches, the
         // position is -1, the loop below checks nothing and no early report is made.
         Iterator iterator = loadedItems.iterator();
         int position = 0;

         while (true) {
            if (!iterator.hasNext()) {
               position = -1;
               break;
            }

            if (Intrinsics.areEqual(((BaseLoadedAdsDto) iterator.next()).getIdAds(), detail.getIdAds())) {
               break;
            }

            ++position;
         }

         // is any higher-priority item already loaded?
         int index = 0;
         boolean higherLoaded;
         while (true) {
            if (index >= position) {
               higherLoaded = false;
               break;
            }

            // getOrNull returns null for an index past the end of the list, and such a slot counts
            // as not loaded.
            BaseLoadedAdsDto dto = (BaseLoadedAdsDto) CollectionsKt.getOrNull(this.adsFloorState.loadedAds, index);
            if (dto != null && dto.isLoaded()) {
               higherLoaded = true;
               break;
            }

            ++index;
         }

         // If this entry sits at position 2 and the entry at index 0 is loaded, loading stops and
         // loaded is reported now, before the counter reaches targetCount.
         if (higherLoaded) {
            this.adsFloorState.setAdsLoading(false);
            AdsCallbackHelper.notifyLoaded(this.callback, false, 1, null);
         }
      }

      return Unit.INSTANCE;
   }
}
