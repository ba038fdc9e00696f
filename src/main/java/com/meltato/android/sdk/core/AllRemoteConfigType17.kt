package com.meltato.android.sdk.core

import com.google.gson.reflect.TypeToken
import com.meltato.android.sdk.model.dto.BannerAdsDto

/**
 * Gson type of the banner_ads_config list.
 */
class AllRemoteConfigType17 : TypeToken<ArrayList<BannerAdsDto>>()
