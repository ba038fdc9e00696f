package com.google.sdk_bmik;

import app.core.BinaryAction;
import app.core.Continuation2;
import app.core.CoroutineUtils;
import app.core.SqliteStatement;
import app.core.SuspendLambda;
import app.core.Unit;

import kotlinx.coroutines.CoroutineScope;

/**
 * Runs the pooled statement from statementPool once, inside its own transaction.
 */
public final class DeleteAllCoroutine extends SuspendLambda implements BinaryAction {
    public final AdsRepository this$0;

    public DeleteAllCoroutine(AdsRepository adsRepository, Continuation2 continuation2) {
        super(2, continuation2);
        this.this$0 = adsRepository;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new DeleteAllCoroutine(this.this$0, continuation2);
    }

    @Override // app.core.BinaryAction
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation2 continuation2 = (Continuation2) obj2;
        return new DeleteAllCoroutine(this.this$0, continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.core.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.checkResult(obj);
        AdsDatabaseDao adsDatabaseDao = (AdsDatabaseDao) this.this$0.commonFileDao;
        // Must not run inside a suspending transaction; the check happens before a statement is
        // taken from the pool.
        adsDatabaseDao.database.assertNotSuspendingTransaction();
        SqliteStatement acquire = adsDatabaseDao.statementPool.acquire();
        adsDatabaseDao.database.beginTransaction();
        try {
            acquire.executeUpdate();
            adsDatabaseDao.database.setTransactionSuccessful();
        } finally {
            adsDatabaseDao.database.endTransaction();
            adsDatabaseDao.statementPool.release(acquire);
        }
        return Unit.INSTANCE;
    }
}
