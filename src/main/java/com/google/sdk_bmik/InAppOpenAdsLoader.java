/*
 * Coroutine body that picks the in-app open-ad configuration and asks the controller's
 * AppOpenController to load it. It uses getAdsInApp() from the details when present. Otherwise it
 * builds an AdMob entry from the controller's other open-ads id and the START screen value. The
 * chosen id is logged either way. Nothing is loaded when the controller returns no open-ads
 * controller.
 */
package com.google.sdk_bmik;

import app.core.AdsController;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

import com.meltato.android.sdk.model.dto.AdsName;
import com.meltato.android.sdk.model.dto.OpenAdsDetails;
import com.meltato.android.sdk.model.dto.OpenAdsItemDetails;
import com.meltato.android.sdk.model.dto.ScreenAds;

import kotlinx.coroutines.CoroutineScope;

public final class InAppOpenAdsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OpenAdsDetails $openAdsDetails;
    public final String $placement;

    public final AdsController this$0;

    public InAppOpenAdsLoader(OpenAdsDetails openAdsDetails, AdsController adsController, String str, Continuation continuation2) {
        super(2, continuation2);
        this.$openAdsDetails = openAdsDetails;
        this.this$0 = adsController;
        this.$placement = str;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        OpenAdsItemDetails adsInApp = this.$openAdsDetails != null ? this.$openAdsDetails.getAdsInApp() : null;
        // Fallback when the details object is null or its in-app entry is null.
        if (adsInApp == null) {
            adsInApp = new OpenAdsItemDetails(true, AdsName.AD_MOB.getValue(), this.this$0.getOtherOpenAds().getIdAds(), ScreenAds.START.getValue(), 0, false, 48, null);
        }

        // The id is logged before the null check on the open-ads controller, so it appears even
        // when no load follows.
        AdsLogger.logError("CoreController_ loadInAppOpenAds, id=" + adsInApp.getIdAds());

        AppOpenController openAdsController = this.this$0.getOpenAdsController();
        if (openAdsController != null) {
            // The caller's placement string is forwarded unchanged, and both flags are passed as
            // false.
            openAdsController.loadInAppAds(adsInApp, false, this.$placement, false);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new InAppOpenAdsLoader(this.$openAdsDetails, this.this$0, this.$placement, continuation2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((InAppOpenAdsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
