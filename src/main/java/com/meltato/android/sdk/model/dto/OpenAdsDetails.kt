package com.meltato.android.sdk.model.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The row of open_ads_dto. Open so that OpenAdsDefaultDetails can add its own two columns; the
 * columns are vars because the default-ads queries fill them through setters.
 */
@Entity(tableName = "open_ads_dto")
open class OpenAdsDetails(
    @PrimaryKey(autoGenerate = true)
    var idAuto: Int = 0,
    @ColumnInfo(name = "item_ads")
    @SerializedName("item_ads")
    var itemAds: List<OpenAdsItemDetails> = emptyList(),
    @ColumnInfo(name = "first_ads_mode")
    @SerializedName("first_ads_mode")
    var firstAdsMode: String = "",
    @ColumnInfo(name = "in_app_ads_mode")
    @SerializedName("in_app_ads_mode")
    var inAppAdsMode: String = "",
    @ColumnInfo(name = "expired_date")
    @SerializedName("expired_date")
    var expiredDate: String = ""
) {
    // Read from the remote config only; no column holds them.
    @Ignore
    var adsBid: List<OpenAdsItemDetails>? = null

    @Ignore
    var adsBidLowNetwork: List<OpenAdsItemDetails>? = null

    @Ignore
    var adsInApp: OpenAdsItemDetails? = null
}
