/*
 * Compares two BaseLoadedAdsDto entries by priority with the arguments swapped, second before
 * first. This reverses whatever order AdsHelper.compareNullable gives.
 */
package com.google.sdk_bmik;

import app.core.AdsHelper;

import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto;

import java.util.Comparator;

public final class PriorityComparator4 implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return AdsHelper.compareNullable(((BaseLoadedAdsDto) obj2).getPriority(), ((BaseLoadedAdsDto) obj).getPriority());
    }
}
