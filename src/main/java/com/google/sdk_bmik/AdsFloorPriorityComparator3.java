/*
 * Compares two floor details by passing their priorities to AdsHelper.compareNullable with the
 * arguments swapped, so the second detail's priority comes first.
 */
package com.google.sdk_bmik;

import app.core.AdsHelper;

import com.meltato.android.sdk.model.dto.AdsFloorDetail;

import java.util.Comparator;

// Orders floor details by descending priority.
public final class AdsFloorPriorityComparator3 implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return AdsHelper.compareNullable(((AdsFloorDetail) t2).getPriority(), ((AdsFloorDetail) t).getPriority());
    }
}
