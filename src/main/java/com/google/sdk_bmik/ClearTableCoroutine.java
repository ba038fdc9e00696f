package com.google.sdk_bmik;

import app.core.AnalyticsEvent;
import app.core.BinaryAction;
import app.core.Continuation2;
import app.core.EmptyList;
import com.google.sdk_bmik.ErrorHandler;
import app.core.SqliteStatement;
import app.core.SuspendLambdaBase;
import app.core.Unit;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that resets the in-memory ads flow and deletes the table rows through the DAO's
 * prepared clear statement.
 */
public final class ClearTableCoroutine extends SuspendLambdaBase implements BinaryAction {
    public final AdsRepository database;

    public ClearTableCoroutine(AdsRepository adsRepository, Continuation2 continuation2) {
        super(2, continuation2);
        this.database = adsRepository;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ClearTableCoroutine(this.database, continuation2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation2 continuation2 = (Continuation2) obj2;
        return new ClearTableCoroutine(this.database, continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorHandler.throwOnFailure(obj);
        // The cached flow is reset to a 0 value and an empty list before the rows are deleted.
        this.database.fullAdsFlow = new AnalyticsEvent(new Long(0L), EmptyList.INSTANCE);
        AdsDatabaseDao adsDatabaseDao = (AdsDatabaseDao) this.database.commonFileDao;
        adsDatabaseDao.database.assertNotSuspendingTransaction();
        SqliteStatement statement = adsDatabaseDao.clearStatement.acquire();
        // The finally block ends the transaction and releases the statement even if the delete
        // throws; without setTransactionSuccessful the delete is not committed.
        adsDatabaseDao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            adsDatabaseDao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            adsDatabaseDao.database.endTransaction();
            adsDatabaseDao.clearStatement.release(statement);
        }
    }
}
