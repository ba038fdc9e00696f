/*
 * Orders OpenAdsLoadedItem by priority, passing the second item first and so reversing
 * compareNullable's order.
 */
package com.google.sdk_bmik;

import app.core.AdsHelper;

import com.meltato.android.sdk.model.dto.OpenAdsLoadedItem;

import java.util.Comparator;

public final class OpenAdsLoadedItemComparator implements Comparator {
    public final int compare(Object obj, Object obj2) {
        return AdsHelper.compareNullable(((OpenAdsLoadedItem) obj2).getPriority(), ((OpenAdsLoadedItem) obj).getPriority());
    }
}
