/*
 * Suspend block that replaces the stored mediation configuration with the one it was built with:
 * it empties the mediation table, then inserts the new record. As with the other coroutines here,
 * invoke runs invokeSuspend straight away, with no suspension points.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.meltato.android.sdk.model.dto.SdkMediationDto;

public final class InsertMediationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsRepository database;
    public final SdkMediationDto mediation;

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new InsertMediationCoroutine(this.database, this.mediation, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    public InsertMediationCoroutine(AdsRepository adsRepository, SdkMediationDto sdkMediationDto, Continuation continuation2) {
        super(2, continuation2);
        this.database = adsRepository;
        this.mediation = sdkMediationDto;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new InsertMediationCoroutine(this.database, this.mediation, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Step one runs the shared clear statement inside its own transaction. The statement is
        // released in finally even when the delete fails.
        AdsDatabaseDao adsDatabaseDao = (AdsDatabaseDao) this.database.commonFileDao;
        adsDatabaseDao.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = adsDatabaseDao.clearMediationDtoQuery.acquire();
        adsDatabaseDao.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            adsDatabaseDao.database.setTransactionSuccessful();
        } finally {
            adsDatabaseDao.database.endTransaction();
            adsDatabaseDao.clearMediationDtoQuery.release(acquire);
        }
        // The insert is a second, separate transaction. The delete has already committed by now,
        // so a throw here leaves the table empty rather than holding the old record.
        AdsDatabaseDao mediationDao = (AdsDatabaseDao) this.database.commonFileDao;
        SdkMediationDto mediation = this.mediation;
        mediationDao.database.assertNotSuspendingTransaction();
        mediationDao.database.beginTransaction();
        try {
            mediationDao.mediationDtoInsertAdapter.insert(mediation);
            mediationDao.database.setTransactionSuccessful();
        } finally {
            mediationDao.database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
