/*
 * Compares loaded ads by priority with the arguments swapped before AdsHelper.compareNullable,
 * which reverses whatever order that helper defines. Nulls follow its rules.
 */
package com.google.sdk_bmik;

import app.core.AdsHelper;

import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto;

import java.util.Comparator;

public final class LoadedAdsPriorityComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return AdsHelper.compareNullable(((BaseLoadedAdsDto) o2).getPriority(), ((BaseLoadedAdsDto) o1).getPriority());
    }
}
