/*
 * Coroutine body that runs one delete statement through the repository's DAO and returns Unit.
 * invoke builds a fresh instance bound to the given continuation and runs invokeSuspend at once.
 * The body has no suspension point, so the work happens on whichever dispatcher the caller
 * launched it on.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

/**
 * Runs the pooled statement from deleteUserBillingAdsQuery once, inside its own transaction.
 */
public final class DeleteAllCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsRepository this$0;

    public DeleteAllCoroutine(AdsRepository adsRepository, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = adsRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DeleteAllCoroutine(this.this$0, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        return new DeleteAllCoroutine(this.this$0, continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any database work
        // starts.
        ResultKt.throwOnFailure(obj);
        AdsDatabaseDao adsDatabaseDao = (AdsDatabaseDao) this.this$0.commonFileDao;
        // Room throws here if the thread is already inside a suspending transaction, which the
        // blocking begin and end calls below would conflict with.
        adsDatabaseDao.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = adsDatabaseDao.deleteUserBillingAdsQuery.acquire();
        adsDatabaseDao.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            adsDatabaseDao.database.setTransactionSuccessful();
        } finally {
            // Runs even when the delete throws, so the transaction rolls back because
            // setTransactionSuccessful was not reached, and the statement goes back to its pool
            // either way so the next acquire can reuse it.
            adsDatabaseDao.database.endTransaction();
            adsDatabaseDao.deleteUserBillingAdsQuery.release(acquire);
        }
        return Unit.INSTANCE;
    }
}
