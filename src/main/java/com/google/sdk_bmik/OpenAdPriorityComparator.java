/*
 * Swaps the arguments to AdsHelper.compareNullable to reverse its order; any element that is not
 * an OpenAdsLoadedItem throws ClassCastException.
 */
package com.google.sdk_bmik;

import app.core.AdsHelper;

import com.meltato.android.sdk.model.dto.OpenAdsLoadedItem;

import java.util.Comparator;

/** Orders loaded open ads by descending priority. */
public final class OpenAdPriorityComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return AdsHelper.compareNullable(((OpenAdsLoadedItem) t2).getPriority(), ((OpenAdsLoadedItem) t).getPriority());
    }
}
