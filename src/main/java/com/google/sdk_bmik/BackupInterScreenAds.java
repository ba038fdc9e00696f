/*
 * AdsTrackingBase subclass that fixes the tracking key to "backup_inter_screen" and passes the
 * action name and both strings through unchanged.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.model.dto.ActionAdsName;

public final class BackupInterScreenAds extends AdsTrackingBase {
    public BackupInterScreenAds(ActionAdsName actionAdsName, String str, String value) {
        super("backup_inter_screen", actionAdsName, str, value);
    }
}
