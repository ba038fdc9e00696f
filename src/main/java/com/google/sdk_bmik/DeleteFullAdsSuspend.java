/*
 * A coroutine body that empties the full_ads_dto table through the DAO's shared delete statement
 * inside a Room transaction. invoke creates a new instance for each call and runs it immediately.
 */
package com.google.sdk_bmik;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteFullAdsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsRepository this$0;

    public DeleteFullAdsSuspend(AdsRepository adsRepository, Continuation continuation) {
        super(2, continuation);
        this.this$0 = adsRepository;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        return ((DeleteFullAdsSuspend) create((CoroutineScope) o1, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object _this, Continuation continuation) {
        return new DeleteFullAdsSuspend(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AdsDatabaseDao dao;

        ResultKt.throwOnFailure(obj);
        dao = (AdsDatabaseDao) this.this$0.commonFileDao;
        // Fails fast if the current thread is inside a suspending Room transaction, because a
        // blocking transaction is opened next.
        dao.database.assertNotSuspendingTransaction();
        // The acquired statement must be released, which the finally block does even when the
        // delete throws.
        SupportSQLiteStatement stmt = dao.fullAdsDtoDeleteQuery.acquire();
        dao.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            // Marking success before endTransaction commits the delete; without it the transaction
            // rolls back.
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
            dao.fullAdsDtoDeleteQuery.release(stmt);
        }
        return Unit.INSTANCE;
    }
}
