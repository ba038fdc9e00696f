/*
 * Orders AdsFloorDetail entries by priority, for use wherever floor details are sorted.
 */
package com.google.sdk_bmik;

import app.core.AdsHelper;

import com.meltato.android.sdk.model.dto.AdsFloorDetail;

import java.util.Comparator;

public final class AdsFloorPriorityComparator implements Comparator<AdsFloorDetail> {
    public AdsFloorPriorityComparator() {
    }

    @Override
    public final int compare(AdsFloorDetail o1, AdsFloorDetail o2) {
        // Passing o2 before o1 reverses the order compareNullable gives, so an ascending compare
        // there makes a sort put higher priorities first.
        return AdsHelper.compareNullable(o2.getPriority(), o1.getPriority());
    }
}
