/*
 * Compares two AdsFloorDetail objects by priority through AdsHelper.compareNullable, with the
 * arguments passed in swapped order so that a sort puts higher priorities first.
 */
package com.google.sdk_bmik;

import app.core.AdsHelper;

import com.meltato.android.sdk.model.dto.AdsFloorDetail;

import java.util.Comparator;

/* Orders floor details by descending priority. */
public final class AdsFloorDetailPriorityComparator2 implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // Passing second before first reverses the usual order; any argument that is not an
        // AdsFloorDetail fails the cast with a ClassCastException.
        return AdsHelper.compareNullable(((AdsFloorDetail) second).getPriority(), ((AdsFloorDetail) first).getPriority());
    }
}
