/*
 * Compares two BaseLoadedAdsDto objects by priority through AdsHelper.compareNullable, with the
 * arguments swapped so that a sort places higher-priority loaded ads first.
 */
package com.google.sdk_bmik;

import app.core.AdsHelper;

import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto;

import java.util.Comparator;

/* Orders loaded ads by descending priority. */
public final class BaseLoadedAdsPriorityComparator2 implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // Reversed argument order gives the descending order; any argument of another type fails
        // the cast with a ClassCastException.
        return AdsHelper.compareNullable(((BaseLoadedAdsDto) second).getPriority(), ((BaseLoadedAdsDto) first).getPriority());
    }
}
