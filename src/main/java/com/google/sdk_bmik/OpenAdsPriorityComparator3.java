/*
 * Compares OpenAdsLoadedItem priorities with b before a, so a sort gives the reverse of
 * compareNullable's order, with nulls handled there.
 */
package com.google.sdk_bmik;

import app.core.AdsHelper;

import com.meltato.android.sdk.model.dto.OpenAdsLoadedItem;

import java.util.Comparator;

public final class OpenAdsPriorityComparator3 implements Comparator {
  /** @noinspection rawtypes*/
  @Override
  public final int compare(Object a, Object b) {
    return AdsHelper.compareNullable(((OpenAdsLoadedItem)b).getPriority(), ((OpenAdsLoadedItem) a).getPriority());
  }
}
