/*
 * Compares two loaded ad entries by priority with the argument order reversed, via
 * AdsHelper.compareNullable.
 */
package com.google.sdk_bmik;

import app.core.AdsHelper;

import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto;

import java.util.Comparator;

// Orders loaded ads by descending priority.
public final class PriorityComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return AdsHelper.compareNullable(((BaseLoadedAdsDto)second).getPriority(), ((BaseLoadedAdsDto)first).getPriority());
   }
}
