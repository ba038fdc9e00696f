/*
 * Suspending job that returns the banner floor configuration, reading the first row of
 * banner_floor_dto through Room unless the repository's cached copy is still fresh. The
 * repository's bannerFloorFlow pair holds the time of the last database read and the value read
 * then. This job both reads and replaces that pair, so every caller shares one cache. The result
 * can be null when the table is empty.
 */
package com.google.sdk_bmik;

import android.database.Cursor;

import kotlin.coroutines.Continuation;
import kotlin.Pair;
import androidx.room.util.DBUtil;
import kotlin.Unit;
import androidx.room.RoomSQLiteQuery;
import kotlin.jvm.functions.Function2;
import androidx.room.util.CursorUtil;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.meltato.android.sdk.model.dto.AdsFloorDetail;
import com.meltato.android.sdk.model.dto.BannerFloorAdsDto;

import java.util.List;

public final class LoadBannerFloorCacheJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsRepository repository;

    public LoadBannerFloorCacheJob(AdsRepository repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadBannerFloorCacheJob(this.repository, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new LoadBannerFloorCacheJob(this.repository, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        long currentTimeMillis = System.currentTimeMillis();
        BannerFloorAdsDto bannerFloor;
        // Reuse the cached value for 50 seconds
        if (currentTimeMillis - ((Number) this.repository.bannerFloorFlow.getFirst()).longValue() < 50000L && this.repository.bannerFloorFlow.getSecond() != null) {
            AdsLogger.logDebug("cache_cache getAllOpenDefault:use cache");
            bannerFloor = (BannerFloorAdsDto) this.repository.bannerFloorFlow.getSecond();
        } else {
            AdsRepository adsRepository = this.repository;
            Long longObject = new Long(currentTimeMillis);
            // The repository's DAO is cast to AdsDatabaseDao to reach its Room database and its
            // floor detail converter.
            AdsDatabaseDao dao = (AdsDatabaseDao) this.repository.commonFileDao;
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM banner_floor_dto", 0);
            // Room throws here if the call is made inside a suspending transaction on this thread,
            // where a blocking query is not allowed.
            dao.database.assertNotSuspendingTransaction();
            Cursor cursor = DBUtil.query(dao.database, query, false);
            BannerFloorAdsDto loaded;
            try {
                // Columns are found by name, so their order in the table does not matter. A
                // missing column throws before any row is read.
                int idAutoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idAuto");
                int bannersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "banners");
                int nativesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "natives");
                int bannerClpsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bannerClps");
                int loadModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loadMode");
                int adsNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adsName");
                loaded = null;
                // Only the first row is mapped, and further rows are ignored. An empty table
                // leaves loaded null.
                if (cursor.moveToFirst()) {
                    int idAuto = cursor.getInt(idAutoIndex);
                    String bannersJson = cursor.isNull(bannersIndex) ? null : cursor.getString(bannersIndex);
                    // Each floor list is stored as one string, and a NULL column passes null into
                    // the converter.
                    List<AdsFloorDetail> banners = dao.bannerFloorDetailConverter.toList(bannersJson);
                    String nativesJson = cursor.isNull(nativesIndex) ? null : cursor.getString(nativesIndex);
                    List<AdsFloorDetail> natives = dao.bannerFloorDetailConverter.toList(nativesJson);
                    String bannerClpsJson = cursor.isNull(bannerClpsIndex) ? null : cursor.getString(bannerClpsIndex);
                    List<AdsFloorDetail> bannerClps = dao.bannerFloorDetailConverter.toList(bannerClpsJson);
                    String loadMode = cursor.isNull(loadModeIndex) ? null : cursor.getString(loadModeIndex);
                    String adsName = null;
                    if (!cursor.isNull(adsNameIndex)) {
                        adsName = cursor.getString(adsNameIndex);
                    }
                    loaded = new BannerFloorAdsDto(idAuto, banners, natives, bannerClps, loadMode, adsName);
                }
            } finally {
                // Closing the cursor and releasing the query in finally happens even when mapping
                // throws, so the cursor is not left open.
                cursor.close();
                query.release();
            }
            // The timestamp is refreshed even when nothing was loaded. Because a null value fails
            // the freshness test, an empty table is queried again on every call.
            adsRepository.bannerFloorFlow = new Pair<>(longObject, loaded);
            bannerFloor = (BannerFloorAdsDto) this.repository.bannerFloorFlow.getSecond();
        }
        return bannerFloor;
    }
}
