package com.google.sdk_bmik;

import app.core.AnalyticsEvent;
import app.core.BinaryAction;
import app.core.Continuation2;
import app.core.CoroutineUtils;
import app.core.SqlStatement;
import app.core.SuspendBlock;
import app.core.Unit;

/**
 * Resets openAdsFlow, then runs the clear-mediation statement inside one transaction.
 */
public final class ClearMediationCoroutine extends SuspendBlock implements BinaryAction {
    public final AdsRepository database;

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh instance bound to the given continuation and runs it at once
        // with Unit.
        return new ClearMediationCoroutine(this.database, (Continuation2) continuation).invokeSuspend(Unit.INSTANCE);
    }

    public ClearMediationCoroutine(AdsRepository adsRepository, Continuation2 continuation2) {
        super(2, continuation2);
        this.database = adsRepository;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ClearMediationCoroutine(this.database, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        // This reset happens before any database work, so it stays in effect even if the statement
        // throws.
        this.database.openAdsFlow = new AnalyticsEvent<>(new Long(0L), null);
        AdsDatabaseDao adsDatabaseDao = (AdsDatabaseDao) this.database.commonFileDao;
        // Must not run inside a suspending transaction; the assert throws in that case.
        adsDatabaseDao.database.assertNotSuspendingTransaction();
        SqlStatement acquire = adsDatabaseDao.clearMediationStatement.acquire();
        adsDatabaseDao.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            adsDatabaseDao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Runs even on failure: without setTransactionSuccessful nothing is committed, and the
            // pooled statement is always released.
            adsDatabaseDao.database.endTransaction();
            adsDatabaseDao.clearMediationStatement.release(acquire);
        }
    }
}
