/*
 * Static accessors over persisted ad settings such as cached ad JSON and its timestamp, backup
 * full-ads JSON, first-ad flags and IAP packages. Nearly every method creates the shared
 * PrefsManager singleton when it is absent and then reads or writes one fixed key through it, so
 * callers need no setup call first. setBlockTimeFillAds instead writes straight to the "KEY_APP"
 * SharedPreferences file. getIapPackages keeps the parsed package list in iapPackageCache with its
 * build time, so calls within 20 seconds skip the JSON parse.
 */
package com.google.sdk_bmik;

import android.content.Context;
import android.content.SharedPreferences;

import com.meltato.android.sdk.utils.PreferUtils$getIapPackage$1$list$1;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AdsPreferences {
    /**
     * All members are static, so this instance holds no state of its own.
     */
    public static final AdsPreferences INSTANCE = new AdsPreferences();
    /**
     * First is the build time in milliseconds, second the parsed list; a time of 0 with an empty
     * list forces a read on the first call.
     */
    public static Pair iapPackageCache = new Pair(0L, new ArrayList());

    public static final String getString(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(str2, "default");
        // Creates and publishes the shared manager on first use; the accessors below repeat this
        // same pattern.
        PrefsManager prefsManager = PrefsManager.instance;
        if (prefsManager == null) {
            prefsManager = new PrefsManager();
            PrefsManager.instance = prefsManager;
        }
        return prefsManager.getString(str, str2);
    }

    public static final void putBoolean(String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "key");
        PrefsManager prefsManager = PrefsManager.instance;
        if (prefsManager == null) {
            prefsManager = new PrefsManager();
            PrefsManager.instance = prefsManager;
        }
        prefsManager.putBoolean(str, z);
    }

    public static final void putString(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(str2, "value");
        PrefsManager prefsManager = PrefsManager.instance;
        if (prefsManager == null) {
            prefsManager = new PrefsManager();
            PrefsManager.instance = prefsManager;
        }
        prefsManager.putString(str, str2);
    }

    public static final String getBackupFullAdsDto() {
        PrefsManager prefsManager = PrefsManager.instance;
        if (prefsManager == null) {
            prefsManager = new PrefsManager();
            PrefsManager.instance = prefsManager;
        }
        return prefsManager.getString("BACKUP_FULL_ADS_DTO", "");
    }

    public static final String getCacheAdsDto() {
        PrefsManager prefsManager = PrefsManager.instance;
        if (prefsManager == null) {
            prefsManager = new PrefsManager();
            PrefsManager.instance = prefsManager;
        }
        return prefsManager.getString("CACHE_ADS_DTO", "");
    }

    public static final long getCacheAdsTime() {
        PrefsManager prefsManager = PrefsManager.instance;
        if (prefsManager == null) {
            prefsManager = new PrefsManager();
            PrefsManager.instance = prefsManager;
        }
        SharedPreferences prefs = prefsManager.getPrefs();
        // Returns -1 both when no time was stored and when the manager has no SharedPreferences,
        // so callers cannot tell these cases apart.
        return prefs != null ? prefs.getLong("CACHE_ADS_TIME", -1L) : -1L;
    }

    /**
     * Example: with a non-empty list cached at 100000 ms, a call at 115000 returns it because the
     * elapsed 15000 is not over 20000, while a call at 121000 re-reads the preference; an empty
     * cached list is re-read every time.
     */
    public static final ArrayList getIapPackages() {
        // Stays empty if parsing throws, so a failure still returns and caches an empty list.
        ArrayList arrayList = new ArrayList();
        // The cached list is reused while it is recent and not empty
        if (System.currentTimeMillis() - ((Number) iapPackageCache.getFirst()).longValue() > 20000 || ((Collection) iapPackageCache.getSecond()).isEmpty()) {
            try {
                PrefsManager prefsManager = PrefsManager.instance;
                if (prefsManager == null) {
                    prefsManager = new PrefsManager();
                    PrefsManager.instance = prefsManager;
                }
                String string = prefsManager.getString("sdk_iap_package", "");
                // A blank stored string caches and returns empty lists without calling Gson.
                if (StringsKt.isBlank(string)) {
                    iapPackageCache = new Pair(Long.valueOf(System.currentTimeMillis()), new ArrayList());
                    return new ArrayList();
                }
                Object obj = new Gson().fromJson(string, new PreferUtils$getIapPackage$1$list$1().getType());
                // A null parse result fails this Kotlin non-null check and, like a Gson syntax
                // error, ends in the catch below.
                Intrinsics.checkNotNullExpressionValue(obj, "list");
                arrayList = (ArrayList) obj;
                Unit unit = Unit.INSTANCE;
            } catch (Throwable th) {
                // The throwable is wrapped into a Result failure and dropped, so the error is not
                // rethrown to the caller.
                ResultKt.createFailure(th);
            }
            // An empty list fails the cache check, so a failed or blank read is retried on the
            // next call instead of being held for 20 seconds.
            iapPackageCache = new Pair(Long.valueOf(System.currentTimeMillis()), arrayList);
            return arrayList;
        }
        return (ArrayList) iapPackageCache.getSecond();
    }

    public static final String getOtherConfigData() {
        PrefsManager prefsManager = PrefsManager.instance;
        if (prefsManager == null) {
            prefsManager = new PrefsManager();
            PrefsManager.instance = prefsManager;
        }
        return prefsManager.getString("KEY_OTHER_CONFIG_DATA", "");
    }

    public static final void setBackupFullAdsDto(String str) {
        Intrinsics.checkNotNullParameter(str, "json");
        PrefsManager prefsManager = PrefsManager.instance;
        if (prefsManager == null) {
            prefsManager = new PrefsManager();
            PrefsManager.instance = prefsManager;
        }
        prefsManager.putString("BACKUP_FULL_ADS_DTO", str);
    }

    public static final void setBlockTimeFillAds(Context context, long j) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        // Mode 0 is Context.MODE_PRIVATE; apply() updates the in-memory copy at once and writes to
        // disk in the background.
        SharedPreferences.Editor edit = context.getSharedPreferences("KEY_APP", 0).edit();
        edit.putLong("BLOCK_TIME_FILL_ADS", j);
        edit.apply();
    }

    public static final void setCacheAdsDto(String str) {
        Intrinsics.checkNotNullParameter(str, "time");
        PrefsManager prefsManager = PrefsManager.instance;
        if (prefsManager == null) {
            prefsManager = new PrefsManager();
            PrefsManager.instance = prefsManager;
        }
        // The ads JSON and its time are saved by separate calls, setCacheAdsDto and
        // setCacheAdsTime, so nothing here keeps them in step.
        prefsManager.putString("CACHE_ADS_DTO", str);
    }

    public static final void setCacheAdsTime(long j) {
        PrefsManager prefsManager = PrefsManager.instance;
        if (prefsManager == null) {
            prefsManager = new PrefsManager();
            PrefsManager.instance = prefsManager;
        }
        prefsManager.putLong("CACHE_ADS_TIME", j);
    }

    public static final void setDisableShowFirstAds(boolean z) {
        PrefsManager prefsManager = PrefsManager.instance;
        if (prefsManager == null) {
            prefsManager = new PrefsManager();
            PrefsManager.instance = prefsManager;
        }
        prefsManager.putBoolean("ADS_KEY_DISABLE_SHOW_FIRST_ADS", z);
    }

    public static final void setFirstAdsType(String str) {
        Intrinsics.checkNotNullParameter(str, "adsType");
        PrefsManager prefsManager = PrefsManager.instance;
        if (prefsManager == null) {
            prefsManager = new PrefsManager();
            PrefsManager.instance = prefsManager;
        }
        prefsManager.putString("FIRST_ADS_TYPE", str);
    }

    public static final void setOtherConfigData(String str) {
        Intrinsics.checkNotNullParameter(str, "json");
        PrefsManager prefsManager = PrefsManager.instance;
        if (prefsManager == null) {
            prefsManager = new PrefsManager();
            PrefsManager.instance = prefsManager;
        }
        prefsManager.putString("KEY_OTHER_CONFIG_DATA", str);
    }
}
