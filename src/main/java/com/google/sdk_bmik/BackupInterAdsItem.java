/*
 * Tracking entry with its first base argument fixed to "backup_inter_screen"; the action and both
 * names pass straight through.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.model.dto.ActionAdsName;

public final class BackupInterAdsItem extends AdsTrackingBase {

  public BackupInterAdsItem(ActionAdsName action, String adsName, String ads) {
    super("backup_inter_screen", action, adsName, ads);
  }
}
