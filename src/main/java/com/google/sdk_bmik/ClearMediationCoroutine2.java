/*
 * Coroutine body that runs the DAO's deleteOtherAdsQuery statement inside one database transaction
 * and completes with Unit. It takes the AdsRepository's commonFileDao and casts it to
 * AdsDatabaseDao.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class ClearMediationCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsRepository this$0;

    public ClearMediationCoroutine2(AdsRepository $receiver, Continuation $completion) {
        super(2, $completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClearMediationCoroutine2(this.this$0, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Each invoke builds a fresh instance through create, then runs it with Unit as the
        // incoming result.
        return ((ClearMediationCoroutine2) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        AdsDatabaseDao dao = (AdsDatabaseDao) this.this$0.commonFileDao;
        // Room throws if this runs on the main thread, so the coroutine has to run on a background
        // dispatcher.
        dao.database.assertNotMainThread();
        SupportSQLiteStatement statement = dao.deleteOtherAdsQuery.acquire();
        dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
            dao.deleteOtherAdsQuery.release(statement);
        }
        return Unit.INSTANCE;
    }
}
