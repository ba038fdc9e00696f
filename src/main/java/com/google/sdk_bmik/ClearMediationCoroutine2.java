package com.google.sdk_bmik;

import app.core.BinaryAction;
import app.core.Continuation2;
import app.core.CoroutineUtils;
import app.core.common.SqlStatement;
import app.core.common.SuspendLambdaBase;
import app.core.common.UnitValue;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend body that runs the DAO's clear statement inside one transaction.
 */
public final class ClearMediationCoroutine2 extends SuspendLambdaBase implements BinaryAction {
    public final AdsRepository this$0;

    public ClearMediationCoroutine2(AdsRepository $receiver, Continuation2 $completion) {
        super(2, $completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new ClearMediationCoroutine2(this.this$0, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ClearMediationCoroutine2) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure.
        CoroutineUtils.throwOnFailure($result);
        AdsDatabaseDao dao = (AdsDatabaseDao) this.this$0.commonFileDao;
        // The DAO checks that this does not run on the main thread.
        dao.database.assertNotMainThread();
        SqlStatement statement = dao.clearStatement.acquire();
        dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
            dao.clearStatement.release(statement);
        }
        return UnitValue.INSTANCE;
    }
}
