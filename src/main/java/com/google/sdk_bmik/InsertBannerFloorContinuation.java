package com.google.sdk_bmik;

import app.core.AnalyticsEvent;
import app.core.BinaryAction;
import app.core.Continuation2;
import app.core.CoroutineUtils;
import sdk.shared.runtime.SqlStatement;
import sdk.shared.runtime.SuspendTask;
import sdk.shared.runtime.Unit;

import com.meltato.android.sdk.model.dto.BannerFloorAdsDto;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine step that replaces the stored banner floor with bannerFloorAdsDto.
 */
public final class InsertBannerFloorContinuation extends SuspendTask implements BinaryAction {
    public final AdsRepository bannerFloorRepository;
    public final BannerFloorAdsDto bannerFloorAdsDto;

    public InsertBannerFloorContinuation(AdsRepository repository, BannerFloorAdsDto dto, Continuation2 continuation) {
        super(2, continuation);
        this.bannerFloorRepository = repository;
        this.bannerFloorAdsDto = dto;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new InsertBannerFloorContinuation(bannerFloorRepository, bannerFloorAdsDto, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((InsertBannerFloorContinuation) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        
        // Replace the stored banner floor: delete the old rows, cache the new one with its time, then insert it.
        AdsDatabaseDao dao = (AdsDatabaseDao) bannerFloorRepository.commonFileDao;
        
        dao.database.assertNotMainThread();
        // The delete and the insert run in separate transactions. If the insert fails, the table
        // is left empty while the cache already holds the new dto.
        SqlStatement stmt = dao.clearBannerFloorStatement.acquire();
        dao.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
            dao.clearBannerFloorStatement.release(stmt);
        }

        try {
            // A failure while updating the cache is swallowed, and the insert still runs.
            long time = System.currentTimeMillis(); 
            
            bannerFloorRepository.bannerFloorFlow = new AnalyticsEvent(
               Long.valueOf(time), 
               bannerFloorAdsDto
            );
            Unit u = Unit.INSTANCE;
        } catch (Throwable th) {
            CoroutineUtils.createFailure(th);
        }
        
        dao.database.assertNotMainThread();
        dao.database.beginTransaction();
        try {
            dao.bannerFloorInsertAdapter.insert(this.bannerFloorAdsDto);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }

        return Unit.INSTANCE;
    }
}
