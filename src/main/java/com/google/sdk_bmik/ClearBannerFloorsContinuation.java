/*
 * Coroutine body that clears the banner-floor cache. It empties the repository's in-memory
 * adsCache, then runs the DAO's shared delete-banner-floor statement inside a Room transaction.
 * create and invoke only rebuild the lambda with the same repository and start invokeSuspend.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class ClearBannerFloorsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsRepository bannerFloorRepository;

    public ClearBannerFloorsContinuation(AdsRepository bannerFloorRepository, Continuation continuation) {
        super(2, continuation);
        this.bannerFloorRepository = bannerFloorRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearBannerFloorsContinuation(bannerFloorRepository, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ClearBannerFloorsContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any data is touched.
        ResultKt.throwOnFailure(result);
        // The memory cache is cleared before the database, so it is already empty even if the
        // delete then throws.
        bannerFloorRepository.adsCache.clear();
        
        AdsDatabaseDao dao = (AdsDatabaseDao) bannerFloorRepository.commonFileDao;
        
        // Room throws here if called on the main thread, so this must run on a background
        // dispatcher.
        dao.database.assertNotMainThread();
        // The acquired statement is shared. It is released in finally, after endTransaction, so it
        // can be reused even when the delete fails.
        SupportSQLiteStatement stmt = dao.deleteBannerFloorQuery.acquire();
        dao.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
            dao.deleteBannerFloorQuery.release(stmt);
        }

        return Unit.INSTANCE;
    }
}
