/*
 * Coroutine body that clears the stored full-screen ads. It resets the repository's in-memory
 * fullAdsFlow to a pair of zero and an empty list, then runs the DAO's prepared delete statement
 * inside a Room transaction. create and invoke build a fresh instance around the same repository,
 * and invokeSuspend runs to completion without suspending.
 */
package com.google.sdk_bmik;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.collections.EmptyList;
import kotlin.ResultKt;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class ClearTableCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsRepository database;

    public ClearTableCoroutine(AdsRepository adsRepository, Continuation continuation2) {
        super(2, continuation2);
        this.database = adsRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ClearTableCoroutine(this.database, continuation2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        return new ClearTableCoroutine(this.database, continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The in-memory value is reset first, so readers see an empty list even if the database
        // delete then fails.
        this.database.fullAdsFlow = new Pair(new Long(0L), EmptyList.INSTANCE);
        AdsDatabaseDao adsDatabaseDao = (AdsDatabaseDao) this.database.commonFileDao;
        // Room's guard against running this blocking statement inside a suspending transaction. It
        // runs before the statement is acquired, so nothing needs releasing if it throws.
        adsDatabaseDao.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = adsDatabaseDao.fullAdsDtoDeleteQuery.acquire();
        adsDatabaseDao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            adsDatabaseDao.database.setTransactionSuccessful();
            // Unit is returned only after the transaction is marked successful. If
            // executeUpdateDelete throws, endTransaction rolls the delete back.
            return Unit.INSTANCE;
        } finally {
            // On every path, finally ends the transaction and releases the statement back to the
            // shared query, so the next clear can reuse it.
            adsDatabaseDao.database.endTransaction();
            adsDatabaseDao.fullAdsDtoDeleteQuery.release(statement);
        }
    }
}
