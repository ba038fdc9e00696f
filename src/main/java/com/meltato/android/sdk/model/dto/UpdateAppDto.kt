package com.meltato.android.sdk.model.dto

/**
 * update_app_config: the lowest version code still allowed and where to update.
 */
data class UpdateAppDto(
    val minVersionCode: Long = 0L,
    val forceUpdateApp: Boolean = false,
    val directLink: String = ""
)
