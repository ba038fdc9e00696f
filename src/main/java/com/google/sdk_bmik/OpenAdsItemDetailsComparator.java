/*
 * Orders OpenAdsItemDetails by priority, comparing the second item's priority to the first's,
 * which reverses compareNullable's own order.
 */
package com.google.sdk_bmik;

import app.core.AdsHelper;

import com.meltato.android.sdk.model.dto.OpenAdsItemDetails;

import java.util.Comparator;

public final class OpenAdsItemDetailsComparator implements Comparator {
    public final int compare(Object obj, Object obj2) {
        return AdsHelper.compareNullable(((OpenAdsItemDetails) obj2).getPriority(), ((OpenAdsItemDetails) obj).getPriority());
    }
}
