/*
 * Sorts floor details by comparing the second priority against the first, so priorities 2 and 9
 * order as 9 then 2.
 */
package com.google.sdk_bmik;

import app.core.AdsHelper;

import com.meltato.android.sdk.model.dto.AdsFloorDetail;

import java.util.Comparator;

public final class PriorityComparator2 implements Comparator {
    // orders floors by descending priority
    @Override
    public final int compare(Object first, Object second) {
        return AdsHelper.compareNullable(((AdsFloorDetail) second).getPriority(), ((AdsFloorDetail) first).getPriority());
    }
}
