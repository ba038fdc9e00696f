/*
 * Wraps one SharedPreferences file, "common_sdk_ads_app_sf", opened in private mode, behind typed
 * getters and setters. Every access goes through the static instance, so instance must be set
 * before any call. Until init runs, getters return defaults and setters do nothing. The class also
 * answers whether any known in-app package is one of the products that remove ads.
 */
package com.google.sdk_bmik;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AdsCache;

import com.meltato.android.sdk.model.dto.SdkIapPackageDto;
import com.meltato.android.sdk.utils.UtilsAds;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class PrefsManager {
    public SharedPreferences prefs;
    public static PrefsManager instance;

    public final void init(Context context) {
        // Only the first init opens the file; later calls, with any context, keep the existing
        // handle.
        if (instance.prefs == null) {
            instance.prefs = context.getSharedPreferences("common_sdk_ads_app_sf", 0);
        }
    }

    public final SharedPreferences getPrefs() {
        return instance.prefs;
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        SharedPreferences prefs2 = getPrefs();
        return prefs2 != null ? prefs2.getBoolean(key, defaultValue) : defaultValue;
    }

    public final void putBoolean(String key, boolean value) {
        SharedPreferences prefs2 = getPrefs();
        // Writes use apply, which updates the in-memory values at once and writes to disk in the
        // background.
        SharedPreferences.Editor editor = prefs2 != null ? prefs2.edit() : null;
        if (editor != null) {
            editor.putBoolean(key, value);
        }
        if (editor != null) {
            editor.apply();
        }
    }

    public final void putLong(String key, long value) {
        SharedPreferences prefs2 = getPrefs();
        SharedPreferences.Editor editor = prefs2 != null ? prefs2.edit() : null;
        if (editor != null) {
            editor.putLong(key, value);
        }
        if (editor != null) {
            editor.apply();
        }
    }

    public final String getString(String key, String defaultValue) {
        SharedPreferences prefs2 = getPrefs();
        // Before init this yields "" rather than defaultValue, and a stored or default null also
        // becomes "", so callers never get null.
        String value = prefs2 != null ? prefs2.getString(key, defaultValue) : null;
        return value == null ? "" : value;
    }

    public final void putString(String key, String value) {
        SharedPreferences prefs2 = getPrefs();
        SharedPreferences.Editor editor = prefs2 != null ? prefs2.edit() : null;
        if (editor != null) {
            editor.putString(key, value);
        }
        if (editor != null) {
            editor.apply();
        }
    }

    public final boolean hasRemovingProductPurchased() {
        Object purchasedPackage;
        // addAll works on the AdsCache list itself, so the configured ids are appended to that
        // shared list on each call.
        ArrayList productPurchased = AdsCache.removeAdsProductIds;
        Collection<String> adsRemoveProductIds = UtilsAds.getStringList("sdk_other_product_id_will_remove_ads");
        productPurchased.addAll(adsRemoveProductIds);
        // Returns true at the first IAP package whose product id is in that list. For example,
        // packages [a, b] with list [b] give true, and no packages at all give false.
        Iterator packageIterator = AdsPreferences.INSTANCE.getIapPackages().iterator();
        while (true) {
            if (!packageIterator.hasNext()) {
                purchasedPackage = null;
                break;
            }
            purchasedPackage = packageIterator.next();
            SdkIapPackageDto iapPackage = (SdkIapPackageDto) purchasedPackage;
            if (productPurchased.contains(iapPackage.getProductId())) {
                break;
            }
        }
        return purchasedPackage != null;
    }
}
