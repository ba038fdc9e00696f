/*
 * Orders OpenAdsLoadedItem values by priority, passing the second item's priority to
 * compareNullable before the first's. The swap reverses whatever order that helper defines.
 */
package com.google.sdk_bmik;

import app.core.AdsHelper;

import com.meltato.android.sdk.model.dto.OpenAdsLoadedItem;

import java.util.Comparator;

public final class OpenAdsPriorityComparator4 implements Comparator {
    @Override 
    public final int compare(Object first, Object second) {
        // Arguments that are not OpenAdsLoadedItem throw ClassCastException.
        return AdsHelper.compareNullable(((OpenAdsLoadedItem) second).getPriority(), ((OpenAdsLoadedItem) first).getPriority());
    }
}
