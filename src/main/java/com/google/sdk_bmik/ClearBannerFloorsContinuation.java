package com.google.sdk_bmik;

import app.core.BinaryAction;
import app.core.Continuation2;
import app.core.CoroutineUtils;
import sdk.shared.runtime.SqlStatement;
import sdk.shared.runtime.SuspendTask;
import sdk.shared.runtime.Unit;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine step that empties the in-memory cache and then deletes all rows through
 * clearAllStatement in one transaction.
 */
public final class ClearBannerFloorsContinuation extends SuspendTask implements BinaryAction {
    public final AdsRepository bannerFloorRepository;

    public ClearBannerFloorsContinuation(AdsRepository bannerFloorRepository, Continuation2 continuation) {
        super(2, continuation);
        this.bannerFloorRepository = bannerFloorRepository;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ClearBannerFloorsContinuation(bannerFloorRepository, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ClearBannerFloorsContinuation) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        bannerFloorRepository.adsCache.clear();
        
        AdsDatabaseDao dao = (AdsDatabaseDao) bannerFloorRepository.commonFileDao;
        
        // This must run off the main thread; the assert enforces it.
        dao.database.assertNotMainThread();
        SqlStatement stmt = dao.clearAllStatement.acquire();
        dao.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
            dao.clearAllStatement.release(stmt);
        }

        return Unit.INSTANCE;
    }
}
