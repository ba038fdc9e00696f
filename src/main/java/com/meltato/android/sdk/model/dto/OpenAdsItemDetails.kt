/*
 * A data class for one open-ad unit, with two secondary constructors that fill in priority and
 * isLoaded.
 */
package com.meltato.android.sdk.model.dto

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * One open-ads unit. Java callers leave priority and isLoaded to their defaults through the
 * (…, mask, marker) constructor.
 */
data class OpenAdsItemDetails(
    val enableAds: Boolean,
    val adsName: String,
    val idAds: String,
    val screenName: String,
    val priority: Int,
    val isLoaded: Boolean
) {
    /**
     * Gives priority 0 and isLoaded false, the same values the mask constructor yields when both
     * of its bits are set.
     */
    constructor(enableAds: Boolean, adsName: String, idAds: String, screenName: String) :
        this(enableAds, adsName, idAds, screenName, 0, false)

    /**
     * Bit 16 resets priority to 0 and bit 32 resets isLoaded to false. For mask 48 both passed
     * values are ignored; for mask 16 only priority is. The marker is never read.
     */
    constructor(
        enableAds: Boolean,
        adsName: String,
        idAds: String,
        screenName: String,
        priority: Int,
        isLoaded: Boolean,
        mask: Int,
        marker: DefaultConstructorMarker?
    ) : this(
        enableAds, adsName, idAds, screenName,
        if (mask and 16 != 0) 0 else priority,
        if (mask and 32 != 0) false else isLoaded
    )
}
