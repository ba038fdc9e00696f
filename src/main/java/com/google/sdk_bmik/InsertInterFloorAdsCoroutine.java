/*
 * Replaces the stored interstitial floor configuration in three steps: it deletes the existing
 * rows, records the new dto with the current time in the repository's interFloorFlow field, and
 * then inserts the dto. Each database step runs in its own transaction, so the delete is committed
 * before the insert begins. invoke builds a fresh instance per continuation and runs invokeSuspend
 * at once, with no suspension points.
 */
package com.google.sdk_bmik;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.meltato.android.sdk.model.dto.InterFloorAdsDto;

import kotlinx.coroutines.CoroutineScope;

public final class InsertInterFloorAdsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsRepository this$0;
    public final InterFloorAdsDto val$interFloorAds;

    public InsertInterFloorAdsCoroutine(AdsRepository adsRepository, InterFloorAdsDto interFloorAdsDto, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = adsRepository;
        this.val$interFloorAds = interFloorAdsDto;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new InsertInterFloorAdsCoroutine(this.this$0, this.val$interFloorAds, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        return new InsertInterFloorAdsCoroutine(this.this$0, this.val$interFloorAds, continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AdsDatabaseDao adsDatabaseDao = (AdsDatabaseDao) this.this$0.commonFileDao;
        adsDatabaseDao.database.assertNotSuspendingTransaction();
        // Delete runs first and commits on its own, so the table is cleared before the new dto is
        // written. The pooled statement is released in the finally block whether or not the delete
        // succeeds.
        SupportSQLiteStatement acquire = adsDatabaseDao.deleteInterFloorQuery.acquire();
        adsDatabaseDao.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            adsDatabaseDao.database.setTransactionSuccessful();
        } finally {
            adsDatabaseDao.database.endTransaction();
            adsDatabaseDao.deleteInterFloorQuery.release(acquire);
        }
        AdsRepository adsRepository = this.this$0;
        InterFloorAdsDto interFloorAdsDto = this.val$interFloorAds;
        // The pair's first element is milliseconds since the epoch at the moment the new
        // configuration is accepted. Any throwable here is caught and discarded, so the insert
        // still runs.
        try {
            long currentTimeMillis = System.currentTimeMillis();
            adsRepository.interFloorFlow = new Pair<>(Long.valueOf(currentTimeMillis), interFloorAdsDto);
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        AdsDatabaseDao adsDatabaseDao2 = (AdsDatabaseDao) this.this$0.commonFileDao;
        InterFloorAdsDto interFloorAdsDto2 = this.val$interFloorAds;
        adsDatabaseDao2.database.assertNotSuspendingTransaction();
        // The insert uses the DAO's insert adapter inside a second transaction. If it throws,
        // endTransaction rolls it back and the exception leaves invokeSuspend.
        adsDatabaseDao2.database.beginTransaction();
        try {
            adsDatabaseDao2.interFloorAdsInsertAdapter.insert(interFloorAdsDto2);
            adsDatabaseDao2.database.setTransactionSuccessful();
        } finally {
            adsDatabaseDao2.database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
