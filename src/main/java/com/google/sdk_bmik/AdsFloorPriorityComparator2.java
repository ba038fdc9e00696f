/*
 * Raw Comparator over AdsFloorDetail objects, keyed on getPriority. Any other element type fails
 * its cast with ClassCastException.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.model.dto.AdsFloorDetail;

import java.util.Comparator;

import app.core.AdsHelper;

// Orders floor details by priority, highest first.
public final class AdsFloorPriorityComparator2 implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // The arguments are passed in reverse. For priorities 1 and 3, compareNullable(3, 1) runs
        // instead of compareNullable(1, 3).
        return AdsHelper.compareNullable(((AdsFloorDetail) second).getPriority(), ((AdsFloorDetail) first).getPriority());
    }
}
