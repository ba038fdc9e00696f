/*
 * Gathers in-app purchase packages, stores any new ones in preferences and sets a Firebase user
 * property for the user's tier. IapProductLoader is given the local and remote id lists, both
 * flags and the package list on the Default dispatcher. The billing manager then fetches packages
 * for those ids, and the results are added to the same list before it is cached and checked.
 */
package com.google.sdk_bmik

import app.core.AdsCache
import app.core.AppContextHolder
import kotlin.jvm.internal.Ref.BooleanRef
import app.core.BillingManager
import com.meltato.android.sdk.model.dto.SdkIapPackageDto
import com.meltato.android.sdk.utils.UtilsAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun syncIapPackages(
    packageSource: BillingManager,
    forceRefresh: Boolean,
) {
    // BooleanRef holders let the loader set the flags, which the final reset check reads
    // afterwards.
    var hasRemoveAdsPackage = BooleanRef()
    var hasPremiumPackage = BooleanRef()
    val mutableListPackages: ArrayList<SdkIapPackageDto> = ArrayList()
    val iapLocal: ArrayList<String> = ArrayList()
    val iapRemote: ArrayList<String> = ArrayList()


    withContext(Dispatchers.Default) {
        IapProductLoader(
            forceRefresh,
            iapLocal,
            iapRemote,
            hasRemoveAdsPackage,
            packageSource,
            mutableListPackages,
            hasPremiumPackage,
        ).load()
    }

    /**
     *   Check logic get from remote or local
     */
    val listFetch = packageSource.fetchPackages(iapLocal, iapRemote)
    mutableListPackages.addAll(listFetch)

    /**
     *   [mutableListPackages] Iap Packages type
     */
    val listIapPackages = mutableListPackages.toSet().toList()

    /**
     *   handle iap
     */
    if (mutableListPackages.isNotEmpty()) {
        runCatching {
            val prefsManager = PrefsManager.instance ?: PrefsManager().also { PrefsManager.instance = it }
            val gson = Gson()
            var oldListPackage: ArrayList<SdkIapPackageDto> = ArrayList()
            // A failed or missing parse is swallowed and leaves the stored list empty.
            runCatching {
                oldListPackage = gson.fromJson(
                    prefsManager.getString("sdk_iap_package", ""),
                    object : TypeToken<ArrayList<SdkIapPackageDto>>() {}.type
                )
            }
            val listPackageToCache = ArrayList<SdkIapPackageDto>()
            runCatching {
                // Each gathered package not yet stored goes into the cache list. For example,
                // stored [A] and gathered [A, B] give [B], which becomes [B, A] once the old list
                // is appended.
                var hasChange = false
                mutableListPackages.forEach {
                    if (!oldListPackage.contains(it)) {
                        hasChange = true
                        listPackageToCache.add(it)
                    }
                }
                if (hasChange) {
                    listPackageToCache.addAll(oldListPackage)
                    val listPackageString = gson.toJson(listPackageToCache)
                    prefsManager.putString("sdk_iap_package", listPackageString)
                    // The in-memory cache gets the merged list stamped with the current time, but
                    // only when something changed.
                    AdsPreferences.iapPackageCache = Pair(System.currentTimeMillis(), listPackageToCache)
                }
            }
            // get user property
            if (listPackageToCache.isNotEmpty()) {
                runCatching { // check for user property
                    // check iap product is type remove ads
                    val hasListRemoveAdsPkg =
                        oldListPackage.firstOrNull {
                            // Each predicate call adds the configured extra product ids to
                            // AdsCache.removeAdsIds again before testing membership.
                            val listPackageIdRemoveAds = AdsCache.removeAdsIds
                            listPackageIdRemoveAds.addAll(UtilsAds.getStringList("sdk_other_product_id_will_remove_ads"))
                            listPackageIdRemoveAds.contains(it.productId)
                        }
                    // A stored package in the remove-ads id set gives remove_ads; otherwise any
                    // stored package gives premium, and an empty stored list gives normal.
                    val userProperty = if (hasListRemoveAdsPkg != null)
                        "remove_ads"
                    else if (oldListPackage.isNotEmpty())
                        "premium"
                    else "normal"

                    AppContextHolder.getInstance().getContext()?.let { context ->
                        FirebaseAnalytics.getInstance(context)
                            .setUserProperty(
                                "user_property_type",
                                userProperty
                            )
                    }
                }
            }
        }
    }

    /**
     *   handle flag (normal -> prenium -> no_ads (remove ads))
     */
    if (!hasRemoveAdsPackage.element && !hasPremiumPackage.element && listIapPackages.isEmpty()) {
        AdsPreferences.iapPackageCache = Pair(0L, mutableListOf<SdkIapPackageDto>())

        runCatching {
            val prefsManager = PrefsManager.instance ?: PrefsManager().also { PrefsManager.instance = it }
            prefsManager.prefs?.edit()?.remove("sdk_iap_package")?.apply()
        }

        runCatching {
            AppContextHolder.getInstance().getContext()?.let { context ->
                FirebaseAnalytics.getInstance(context)
                    .setUserProperty(
                        "user_property_type",
                        "normal"
                    )
            }
        }
    }
}
