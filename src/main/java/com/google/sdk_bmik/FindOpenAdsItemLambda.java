/*
 * Looks up the open-ad settings item for one screen name as a coroutine body. It reads the stored
 * open-ads details through the repository's DAO, scans their item list and yields the first item
 * whose screen name equals the target. A missing level, no match or any exception gives null. Both
 * invoke and create build a fresh instance bound to the new continuation, and the body contains no
 * suspension point.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.meltato.android.sdk.model.dto.OpenAdsDetails;
import com.meltato.android.sdk.model.dto.OpenAdsItemDetails;

import java.util.Iterator;

public final class FindOpenAdsItemLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsRepository holder;
    public final String screenName;

    @Override 
    public Object invoke(Object obj, Object obj2) {
        // Runs the body at once on a new instance; the first argument is ignored.
        return new FindOpenAdsItemLambda(this.holder, this.screenName, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    public FindOpenAdsItemLambda(AdsRepository adsRepository, String screenName, Continuation continuation2) {
        super(2, continuation2);
        this.holder = adsRepository;
        this.screenName = screenName;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation2) {
        return new FindOpenAdsItemLambda(this.holder, this.screenName, continuation2);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine is resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        OpenAdsItemDetails openAdsItemDetails = null;
        try {
            OpenAdsDetails openAdsDetails = ((AdsDatabaseDao) this.holder.commonFileDao).getOpenAds();
            if (openAdsDetails != null) {
                Iterable itemAds = openAdsDetails.getItemAds();
                if (itemAds != null) {
                    String targetScreen = this.screenName;
                    Iterator iterator = itemAds.iterator();
                    // Returns the first item for the screen, or null when none matches
                    while (true) {
                        Object item;
                        if (iterator.hasNext()) {
                            item = iterator.next();
                            // areEqual is null-safe, so a null target matches only items with a
                            // null screen name; for items "home" and "splash" with target
                            // "splash", the second item is returned.
                            if (!Intrinsics.areEqual(((OpenAdsItemDetails) item).getScreenName(), targetScreen)) {
                                continue;
                            }
                        } else {
                            item = null;
                        }
                        return (OpenAdsItemDetails) item;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Reached only when the details or item list is null or the lookup threw; the variable is
        // never reassigned, so the result is null.
        return openAdsItemDetails;
    }
}
