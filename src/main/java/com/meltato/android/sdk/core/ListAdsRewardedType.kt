package com.meltato.android.sdk.core

import com.google.gson.reflect.TypeToken
import com.meltato.android.sdk.model.dto.RewardedAdsDetails

/**
 * Gson type of the rewarded_ads_config list.
 */
class ListAdsRewardedType : TypeToken<ArrayList<RewardedAdsDetails>>()
