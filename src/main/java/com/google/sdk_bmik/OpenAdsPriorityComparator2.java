/*
 * Compares OpenAdsItemDetails by priority, passing the second item's priority first to
 * AdsHelper.compareNullable. This reverses the helper's order, so an ascending helper sorts
 * highest first.
 */
package com.google.sdk_bmik;

import app.core.AdsHelper;

import com.meltato.android.sdk.model.dto.OpenAdsItemDetails;

import java.util.Comparator;

public final class OpenAdsPriorityComparator2 implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        OpenAdsItemDetails openAdsItemDetails2 = (OpenAdsItemDetails) obj;
        return AdsHelper.compareNullable(((OpenAdsItemDetails) obj2).getPriority(), openAdsItemDetails2.getPriority());
    }
}
