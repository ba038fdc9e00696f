/*
 * Coroutine body that replaces the stored banner floor with the given DTO. The delete, the
 * in-memory update and the insert run as separate steps, not in one transaction. The delete is
 * committed before the insert starts, so if the insert throws, the table is left with no
 * banner-floor rows while the repository already holds the new pair. create and invoke only
 * rebuild the lambda with the same repository and DTO.
 */
package com.google.sdk_bmik;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.meltato.android.sdk.model.dto.BannerFloorAdsDto;

import kotlinx.coroutines.CoroutineScope;

public final class InsertBannerFloorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsRepository bannerFloorRepository;
    public final BannerFloorAdsDto bannerFloorAdsDto;

    public InsertBannerFloorContinuation(AdsRepository repository, BannerFloorAdsDto dto, Continuation continuation) {
        super(2, continuation);
        this.bannerFloorRepository = repository;
        this.bannerFloorAdsDto = dto;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InsertBannerFloorContinuation(bannerFloorRepository, bannerFloorAdsDto, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((InsertBannerFloorContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        
        // Replace the stored banner floor: delete the old rows, cache the new one with its time, then insert it.
        AdsDatabaseDao dao = (AdsDatabaseDao) bannerFloorRepository.commonFileDao;
        
        // Room throws here on the main thread, and again before the insert transaction.
        dao.database.assertNotMainThread();
        SupportSQLiteStatement stmt = dao.deleteBannerFloorQuery.acquire();
        dao.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
            dao.deleteBannerFloorQuery.release(stmt);
        }

        try {
            long time = System.currentTimeMillis(); 
            
            // Pairs the time of the update in epoch milliseconds with the DTO; any exception here
            // is swallowed.
            bannerFloorRepository.bannerFloorFlow = new Pair(
               Long.valueOf(time), 
               bannerFloorAdsDto
            );
            Unit u = Unit.INSTANCE;
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        
        dao.database.assertNotMainThread();
        dao.database.beginTransaction();
        try {
            // This insert runs in its own transaction, after the delete's transaction has already
            // been committed.
            dao.bannerFloorAdsInsertAdapter.insert(this.bannerFloorAdsDto);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }

        return Unit.INSTANCE;
    }
}
