/*
 * Compares two AdsFloorDetail objects by priority, passing the second object's priority first to
 * AdsHelper.compareNullable so the helper's order is reversed.
 */
package com.google.sdk_bmik;

import app.core.AdsHelper;

import com.meltato.android.sdk.model.dto.AdsFloorDetail;

import java.util.Comparator;

public final class AdsFloorDetailPriorityComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return AdsHelper.compareNullable(((AdsFloorDetail) o2).getPriority(), ((AdsFloorDetail) o1).getPriority());
    }
}
