/*
 * A coroutine body that reads the full-ads record from the repository's DAO and stores it in the
 * repository's in-memory fullAdsDto field. invoke builds a fresh instance through create, bound to
 * the same repository, and runs it at once with Unit as the resume value.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.model.dto.FullAdsDto;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CacheFullAdsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsRepository this$0;

    public CacheFullAdsSuspend(AdsRepository adsRepository, Continuation continuation) {
        super(2, continuation);
        this.this$0 = adsRepository;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        return ((CacheFullAdsSuspend) create((CoroutineScope) o1, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object _this, Continuation continuation) {
        return new CacheFullAdsSuspend(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AdsRepository repository;

        // Rethrows the failure if the coroutine was resumed with one, before any DAO read happens.
        ResultKt.throwOnFailure(obj);

        // Pairs the DAO snapshot with its read time in milliseconds.
        Pair snapshot = new Pair(new Long(System.currentTimeMillis()),
                ((AdsDatabaseDao) this.this$0.commonFileDao).getFullAds());

        repository = this.this$0;
        // Takes the value from the pair just built.
        repository.fullAdsDto = (FullAdsDto) snapshot.getSecond();
        return Unit.INSTANCE;
    }
}
