/*
 * Comparator for BaseLoadedAdsDto that passes the second item's priority first to
 * AdsHelper.compareNullable. This reverses the natural order of the priorities, which may be null.
 */
package com.google.sdk_bmik;

import app.core.AdsHelper;

import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto;

import java.util.Comparator;

// Orders loaded ads by descending priority
public final class PriorityComparator5 implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return AdsHelper.compareNullable(((BaseLoadedAdsDto) t2).getPriority(), ((BaseLoadedAdsDto) t).getPriority());
    }
}
