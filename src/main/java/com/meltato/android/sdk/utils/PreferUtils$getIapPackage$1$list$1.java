package com.meltato.android.sdk.utils;

import com.google.gson.reflect.TypeToken;
import com.meltato.android.sdk.model.dto.SdkIapPackageDto;

import java.util.ArrayList;

/**
 * Gson type of the stored in-app package list.
 */
public final class PreferUtils$getIapPackage$1$list$1 extends TypeToken<ArrayList<SdkIapPackageDto>> {
}
