/*
 * Suspend block that resets the repository's cached open-ads pair and deletes the stored open-ads
 * rows. invoke builds a fresh instance and calls invokeSuspend directly. Since invokeSuspend has
 * no suspension points, the whole reset runs on the caller's thread in one pass.
 */
package com.google.sdk_bmik;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ClearMediationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsRepository database;

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new ClearMediationCoroutine(this.database, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    public ClearMediationCoroutine(AdsRepository adsRepository, Continuation continuation2) {
        super(2, continuation2);
        this.database = adsRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ClearMediationCoroutine(this.database, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The in-memory pair is reset to (0, null) before the delete, so it is already cleared
        // even if the database step throws.
        this.database.openAdsFlow = new Pair<>(new Long(0L), null);
        AdsDatabaseDao adsDatabaseDao = (AdsDatabaseDao) this.database.commonFileDao;
        adsDatabaseDao.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = adsDatabaseDao.deleteOpenAdsQuery.acquire();
        adsDatabaseDao.database.beginTransaction();
        // finally ends the transaction, which rolls back unless it was marked successful. It also
        // returns the statement to the shared query so it can be acquired again.
        try {
            acquire.executeUpdateDelete();
            adsDatabaseDao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            adsDatabaseDao.database.endTransaction();
            adsDatabaseDao.deleteOpenAdsQuery.release(acquire);
        }
    }
}
