/*
 * Orders OpenAdsCheckLoadedItem entries by priority, for sorting open ad candidates.
 */
package com.google.sdk_bmik;

import app.core.AdsHelper;

import com.meltato.android.sdk.model.dto.OpenAdsCheckLoadedItem;

import java.util.Comparator;

public final class OpenAdsPriorityComparator implements Comparator<OpenAdsCheckLoadedItem> {
    public OpenAdsPriorityComparator() {
    }

    @Override
    public final int compare(OpenAdsCheckLoadedItem o1, OpenAdsCheckLoadedItem o2) {
        // o2 is passed first, which reverses compareNullable's order, so an ascending compare
        // there makes higher priorities sort first.
        return AdsHelper.compareNullable(o2.getPriority(), o1.getPriority());
    }
}
