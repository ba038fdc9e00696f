package com.meltato.android.sdk.model.dto

import androidx.room.Entity

/**
 * A row of open_ads_default_dto: the open-ads columns plus the day it is valid for and the
 * network name.
 */
@Entity(tableName = "open_ads_default_dto")
class OpenAdsDefaultDetails(
    var validDate: String = "",
    var adsName: String = ""
) : OpenAdsDetails()
