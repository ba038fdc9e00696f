package com.meltato.android.sdk.core

import com.google.gson.reflect.TypeToken
import com.meltato.android.sdk.model.dto.UserBillingDetail

/**
 * Gson type of the purchase_user_ignore list.
 */
class ListUserType : TypeToken<ArrayList<UserBillingDetail>>()
