package com.meltato.android.sdk.core

import com.google.gson.reflect.TypeToken
import com.meltato.android.sdk.model.dto.OpenAdsDefaultDetails

/**
 * Gson type of the data_sdk_local list.
 */
class AllRemoteConfigType14 : TypeToken<ArrayList<OpenAdsDefaultDetails>>()
