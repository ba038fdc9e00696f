/*
 * A tracking entry whose name is fixed to "backup_inter_screen", with the action, screen and
 * source supplied by the caller.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.model.dto.ActionAdsName;

public final class BackupInterAdsScreen extends AdsTrackingBase {
   public BackupInterAdsScreen(ActionAdsName actionName, String screen, String source) {
      super("backup_inter_screen", actionName, screen, source);
   }
}
