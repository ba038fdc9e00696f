/*
 * Coroutine body that returns the interstitial floor configuration, caching it on the owning
 * AdsRepository as a pair of fetch time and value. When the cache is stale or empty, it reads the
 * first row of inter_floor_dto synchronously through the Room DAO and stores the result. It stores
 * null when the table is empty, so an empty table is queried again on every call.
 */
package com.google.sdk_bmik;

import android.database.Cursor;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.meltato.android.sdk.model.dto.AdsFloorDetail;
import com.meltato.android.sdk.model.dto.InterFloorAdsDto;

import java.util.List;
import java.util.Objects;

public final class LoadInterFloorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsRepository owner;

    public LoadInterFloorCoroutine(AdsRepository adsRepository, Continuation continuation) {
        super(2, continuation);
        this.owner = adsRepository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each create builds a fresh instance bound to the new continuation. invoke then runs
        // invokeSuspend directly, which has no suspension point and returns the value at once.
        return new LoadInterFloorCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LoadInterFloorCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        // This one reading serves both as the reference for the cache age and as the new timestamp
        // stored on refresh.
        long currentTimeMillis = System.currentTimeMillis();
        // The cached value is reused for 50 seconds
        if ((currentTimeMillis - ((Number) this.owner.interFloorFlow.getFirst()).longValue() >= 50000 || this.owner.interFloorFlow.getSecond() == null)) {
            // Example: with a value cached at 1,000,000 ms, a call at 1,049,999 uses the cache and
            // a call at 1,050,000 queries again. A null cached value always forces a query.
            AdsRepository adsRepository = this.owner;
            Long timeStamp = new Long(currentTimeMillis);
            AdsDatabaseDao adsDatabaseDao = (AdsDatabaseDao) adsRepository.commonFileDao;
            Objects.requireNonNull(adsDatabaseDao);
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM inter_floor_dto", 0);
            adsDatabaseDao.database.assertNotSuspendingTransaction();
            // Runs on the calling thread. The cursor is closed and the query released in finally,
            // even if a column lookup throws.
            Cursor cursor = DBUtil.query(adsDatabaseDao.database, query, false);
            try {
                // Each lookup throws IllegalArgumentException if the table lacks that column.
                int idAutoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idAuto");
                int intersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inters");
                int loadModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loadMode");
                int adsNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adsName");
                InterFloorAdsDto interFloorAdsDto = null;
                if (cursor.moveToFirst()) {
                    int idAuto = cursor.getInt(idAutoIndex);
                    // The inters column holds text that the converter turns into floor details; a
                    // SQL null is passed to it as null.
                    List<AdsFloorDetail> fromFloorAdsDetailList = adsDatabaseDao.bannerFloorDetailConverter.toList(cursor.isNull(intersIndex) ? null : cursor.getString(intersIndex));
                    String loadMode = cursor.isNull(loadModeIndex) ? null : cursor.getString(loadModeIndex);
                    String exist = cursor.isNull(adsNameIndex) ? null : cursor.getString(adsNameIndex);
                    interFloorAdsDto = new InterFloorAdsDto(idAuto, fromFloorAdsDetailList, loadMode, exist);
                }
                AdsRepository adsRepository2 = adsRepository;
                Long timestamp = timeStamp;
                adsRepository2.interFloorFlow = new Pair<>(timestamp, interFloorAdsDto);
            } finally {
                cursor.close();
                query.release();
            }
        } else {
            AdsLogger.logDebug("cache_cache getAllOpenDefault:use cache");
        }
        return this.owner.interFloorFlow.getSecond();
    }
}
