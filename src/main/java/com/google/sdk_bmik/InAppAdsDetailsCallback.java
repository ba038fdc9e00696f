/*
 * Receives an OpenAdsDetails config and starts an in-app open-ad load on an AppOpenAdmobManager.
 * The load strategy comes from the config's in-app mode and its bid list. The id comes from the
 * config's in-app item, or from defaultId when that is missing or blank. The mode matters only
 * when there are at least two bid entries; otherwise a single normal load is made. When isBid is
 * true, null is passed instead of the manager's adsCallback in every branch.
 */
package com.google.sdk_bmik;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;

import com.meltato.android.sdk.model.dto.AdsScriptName;
import com.meltato.android.sdk.model.dto.OpenAdsDetails;
import com.meltato.android.sdk.model.dto.OpenAdsItemDetails;
import com.meltato.android.sdk.model.dto.OpenAdsType;

import java.util.List;

@SuppressWarnings("SpellCheckingInspection")
public final class InAppAdsDetailsCallback extends Lambda implements Function1 {
    public InAppAdsDetailsCallback(String defaultId, AppOpenAdmobManager admobLoader, boolean showOnLoad, String adsId, boolean isBid) {
        super(1);
        this.defaultId = defaultId;
        this.admobLoader = admobLoader;
        this.shouldShowOnLoad = showOnLoad;
        this.adsId = adsId;
        this.isBid = isBid;
    }

    public final void loadInAppAds(OpenAdsDetails itemDto) {
        List adsBid;
        // A null config or a null bid list becomes an empty list, so the size check below reads 0
        // and the code falls to the normal load.
        if (itemDto == null || (adsBid = itemDto.getAdsBid()) == null) {
            adsBid = EmptyList.INSTANCE;
        }

        String idAds = null;
        if (itemDto != null) {
            OpenAdsItemDetails adsInApp = itemDto.getAdsInApp();
            if (adsInApp != null) {
                idAds = adsInApp.getIdAds();
            }
        }

        // Fall back to the default id when the in-app id is missing or blank.
        boolean useDefaultId;
        if (idAds != null && !StringsKt.isBlank(idAds)) {
            useDefaultId = false;
        } else {
            useDefaultId = true;
        }

        if (useDefaultId) {
            idAds = this.defaultId;
        }

        AdsLogger.logDebug("AppOpenAdmob loadInAppAds mode=" + (itemDto != null ? itemDto.getInAppAdsMode() : null) + ",size=" + ((List) adsBid).size());
        // For example, mode PARALLEL with 3 bids calls loadAdsParallel, mode PARALLEL with 1 bid
        // calls the outer normal load, and mode NORMAL calls loadAds whatever the size. A mode
        // that matches none of the three values, with two or more bids, ends in the inner normal
        // branch.
        if (!Intrinsics.areEqual(itemDto != null ? itemDto.getInAppAdsMode() : null, OpenAdsType.NORMAL.getValue()) && ((List) adsBid).size() >= 2) {
            if (Intrinsics.areEqual(itemDto != null ? itemDto.getInAppAdsMode() : null, OpenAdsType.PARALLEL.getValue())) {
                AppOpenAdmobManager loader = this.admobLoader;
                String ownAdsId = this.adsId;
                boolean showOnLoad = this.shouldShowOnLoad;
                AdsCallback loadCallback;
                // Bid loads are not reported to the manager's own adsCallback.
                if (this.isBid) {
                    loadCallback = null;
                } else {
                    loadCallback = loader.adsCallback;
                }
                // The parallel strategy is tagged OPEN_ADMOB_INAPP_BID1 with source "from_inapp",
                // and StringNoOpLambda is passed as the string callback.
                loader.loadAdsParallel(idAds, ownAdsId, showOnLoad, adsBid, loadCallback, AdsScriptName.OPEN_ADMOB_INAPP_BID1, "from_inapp", (Function1) StringNoOpLambda.INSTANCE);
            } else if (Intrinsics.areEqual(itemDto != null ? itemDto.getInAppAdsMode() : null, OpenAdsType.SEQUENTIALLY.getValue())) {
                AppOpenAdmobManager loader = this.admobLoader;
                String ownAdsId = this.adsId;
                boolean showOnLoad = this.shouldShowOnLoad;
                AdsCallback loadCallback;
                if (this.isBid) {
                    loadCallback = null;
                } else {
                    loadCallback = loader.adsCallback;
                }
                // The sequential strategy is tagged OPEN_ADMOB_INAPP_BID2; apart from that tag and
                // its string callback, its arguments match the parallel call.
                loader.loadAdsSequent(idAds, ownAdsId, showOnLoad, adsBid, loadCallback, AdsScriptName.OPEN_ADMOB_INAPP_BID2, "from_inapp", (Function1) NoOpStringAction.INSTANCE);
            } else {
                AppOpenAdmobManager loader = this.admobLoader;
                boolean showOnLoad = this.shouldShowOnLoad;
                String ownAdsId = this.adsId;
                AdsCallback loadCallback;
                if (this.isBid) {
                    loadCallback = null;
                } else {
                    loadCallback = loader.adsCallback;
                }
                // loadAds takes showOnLoad before ownAdsId, the reverse of the order used by the
                // parallel and sequential calls.
                loader.loadAds(idAds, showOnLoad, ownAdsId, loadCallback, AdsScriptName.OPEN_ADMOB_INAPP_NORMAL, "from_inapp", (Function1) IgnoreStringCallback.INSTANCE);
            }
        } else {
            AppOpenAdmobManager loader = this.admobLoader;
            boolean showOnLoad = this.shouldShowOnLoad;
            String ownAdsId = this.adsId;
            AdsCallback loadCallback;
            if (this.isBid) {
                loadCallback = null;
            } else {
                loadCallback = loader.adsCallback;
            }
            loader.loadAds(idAds, showOnLoad, ownAdsId, loadCallback, AdsScriptName.OPEN_ADMOB_INAPP_NORMAL, "from_inapp", (Function1) NoOpStringLambda.INSTANCE);
        }
    }

    @Override
    public Object invoke(Object p1) {
        this.loadInAppAds((OpenAdsDetails) p1);
        return Unit.INSTANCE;
    }

    /**
     * Used as the ad id only when the config's in-app id is null, blank, or unreachable because
     * the config is null.
     */
    public final String defaultId;
    public final AppOpenAdmobManager admobLoader;
    public final boolean shouldShowOnLoad;
    public final String adsId;
    /**
     * When true, null replaces the manager's adsCallback in all four load calls.
     */
    public final boolean isBid;
}
