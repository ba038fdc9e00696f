/*
 * Compares two OpenAdsLoadedItem objects by priority through AdsHelper.compareNullable with the
 * arguments swapped. AppOpenLoadCallback2 uses it to keep loadedAds ordered highest priority
 * first.
 */
package com.google.sdk_bmik;

import app.core.AdsHelper;

import com.meltato.android.sdk.model.dto.OpenAdsLoadedItem;

import java.util.Comparator;

/* Orders loaded open ads by descending priority. */
public final class OpenAdsLoadedItemPriorityComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // Reversed argument order gives the descending result; any argument of another type fails
        // the cast with a ClassCastException.
        return AdsHelper.compareNullable(((OpenAdsLoadedItem) second).getPriority(), ((OpenAdsLoadedItem) first).getPriority());
    }
}
