/*
 * Compares OpenAdsLoadedItem values by priority with the arguments swapped into compareNullable,
 * giving the reverse of that helper's order, the same logic as OpenAdsPriorityComparator4.
 */
package com.google.sdk_bmik;

import app.core.AdsHelper;

import com.meltato.android.sdk.model.dto.OpenAdsLoadedItem;

import java.util.Comparator;

public final class OpenAdsPriorityReverseComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return AdsHelper.compareNullable(((OpenAdsLoadedItem) second).getPriority(), ((OpenAdsLoadedItem) first).getPriority());
    }
}
