/*
 * Completion step that runs after each banner floor finishes loading; one counter is shared across
 * all floors of a load. The last expected call ends loading and reports success if any entry in
 * loadedAds is loaded, otherwise failure. An earlier call ends loading early with success when an
 * ad listed before its own floor is already loaded.
 */
package com.google.sdk_bmik;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.StringsKt;

import com.meltato.android.sdk.model.dto.AdsFloorDetail;
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto;

import java.util.Iterator;
import java.util.List;

public final class LoadCheckAction extends Lambda implements Function0 {
    public final AdsFloorDetail $floorDetail;
    public final AdsCallback2 $floorCallback;

    /**
     * Shared across the floors' callbacks; each invocation adds one.
     */
    public final IntRef $count;
    public final int $countAdsNeedShowCallback;

    public final AdMobBannerAds this$type;

    public LoadCheckAction(IntRef count, int countAdsNeedShowCallback, AdMobBannerAds bannerAds, AdsCallback2 floorCallback, AdsFloorDetail floorDetail) {
        super(0);
        this.$count = count;
        this.$countAdsNeedShowCallback = countAdsNeedShowCallback;
        this.this$type = bannerAds;
        this.$floorCallback = floorCallback;
        this.$floorDetail = floorDetail;
    }

    @Override
    public final Object invoke() {
        Object found;
        int i = this.$count.element + 1;
        this.$count.element = i;

        // Uses equality, not >=, so only the call that brings the count exactly to the target runs
        // this branch. With 3 expected, calls 1 and 2 take the else branch.
        if (i == this.$countAdsNeedShowCallback) {
            this.this$type.setAdsLoading(false);
            Iterator it = this.this$type.loadedAds.iterator();
            while (true) {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                found = it.next();
                if (((BaseLoadedAdsDto) found).isLoaded()) {
                    break;
                }
            }

            if ((BaseLoadedAdsDto) found != null) {
                AdsCallbackHelper.notifyLoaded(this.$floorCallback, false, 1, null);
            } else {
                AdsCallbackHelper.notifyFailed(this.$floorCallback, false, 1, null);
            }

        } else {
            List loadedAds = this.this$type.loadedAds;
            AdsFloorDetail adsFloorDetail2 = this.$floorDetail;
            Iterator iterator = loadedAds.iterator();
            int floorIndex = 0;
            while(true) {
                if(!iterator.hasNext()){
                    floorIndex = -1;
                    break;
                }
                // The floor's id is trimmed before comparison. If nothing matches, floorIndex
                // stays at -1, the next loop ends at once, and nothing is reported.
                if(Intrinsics.areEqual(((BaseLoadedAdsDto)iterator.next()).getIdAds(), StringsKt.trim(adsFloorDetail2.getIdAds()).toString())) {
                    break;
                }
                floorIndex++;
            }

            // Any ad of a higher floor that is already loaded ends the loading
            boolean anyLoaded = false;
            int index = 0;
            while(true) {
                if(index >= floorIndex){
                    anyLoaded = false;
                    break;
                }
                // getOrNull returns null past the end instead of throwing.
                BaseLoadedAdsDto baseLoadedAdsDto = (BaseLoadedAdsDto)CollectionsKt.getOrNull(this.this$type.loadedAds, index);
                if((baseLoadedAdsDto != null && baseLoadedAdsDto.isLoaded()) ? true : false){
                    anyLoaded = true;
                    break;
                }
                index++;
            }
            if(anyLoaded) {
                this.this$type.setAdsLoading(false);
                // Example: if this floor sits at index 2 and the entry at index 0 is loaded,
                // success is reported before the remaining floors finish.
                AdsCallbackHelper.notifyLoaded(this.$floorCallback, false, 1, null);
            }

        }

        return Unit.INSTANCE;
    }
}
