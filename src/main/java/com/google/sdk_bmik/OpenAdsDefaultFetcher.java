/*
 * Coroutine body that returns the repository's default open-ads list. When the in-memory
 * fullAdsFlow pair of load time and list is fresh enough, the list comes from there. Otherwise it
 * is read from the open_ads_default_dto table through Room and stored back into the pair. The
 * query runs synchronously on the thread running this coroutine, and fullAdsFlow is the only
 * repository state it reads or writes.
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

import com.meltato.android.sdk.model.dto.OpenAdsDefaultDetails;
import com.meltato.android.sdk.model.dto.OpenAdsDetails;

import java.util.ArrayList;
import java.util.Collection;

public final class OpenAdsDefaultFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsRepository repository;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return new OpenAdsDefaultFetcher(this.repository, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Example: if the cache was filled at 1,000,000 ms, a call at 1,049,999 ms reuses it
        // (49,999 ms old). A call at 1,050,000 ms reloads, because 50,000 is not under the limit.
        long currentTimeMillis = System.currentTimeMillis();
        // The cached list is reused while it is under 50 seconds old and not empty
        if (currentTimeMillis - ((Number) this.repository.fullAdsFlow.getFirst()).longValue() >= 50000L || ((Collection) this.repository.fullAdsFlow.getSecond()).isEmpty()) {
            AdsRepository adsRepository = this.repository;
            // Taken before the query, so the cache age counts from the start of the load.
            Long loadTime = new Long(currentTimeMillis);
            AdsDatabaseDao dao = (AdsDatabaseDao) adsRepository.commonFileDao;
            // The query has no bind arguments, hence 0; it is released in the finally block below.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM open_ads_default_dto", 0);
            // Room refuses to run this blocking read inside a suspending transaction.
            dao.database.assertNotSuspendingTransaction();
            Cursor cursor = DBUtil.query(dao.database, query, false);
            ArrayList<OpenAdsDetails> list;
            try {
                int validDateIndex = CursorUtil.getColumnIndex(cursor, "validDate");
                int adsNameIndex = CursorUtil.getColumnIndex(cursor, "adsName");
                int idAutoIndex = CursorUtil.getColumnIndex(cursor, "idAuto");
                int itemAdsIndex = CursorUtil.getColumnIndex(cursor, "item_ads");
                int firstAdsModeIndex = CursorUtil.getColumnIndex(cursor, "first_ads_mode");
                int inAppAdsModeIndex = CursorUtil.getColumnIndex(cursor, "in_app_ads_mode");
                int expiredDateIndex = CursorUtil.getColumnIndex(cursor, "expired_date");
                // Sized to the row count up front. An empty table gives an empty list, which the
                // freshness check treats as a miss on every later call.
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    String validDate = cursor.isNull(validDateIndex) ? null : cursor.getString(validDateIndex);
                    String adsName = cursor.isNull(adsNameIndex) ? null : cursor.getString(adsNameIndex);
                    // validDate and adsName go through the constructor; the other columns are
                    // applied with setters, with SQL NULL text columns mapped to null.
                    OpenAdsDetails details = new OpenAdsDefaultDetails(validDate, adsName);
                    details.setIdAuto(cursor.getInt(idAutoIndex));
                    String itemAds = cursor.isNull(itemAdsIndex) ? null : cursor.getString(itemAdsIndex);
                    // The item_ads column holds a single string, which the DAO's converter expands
                    // into a list.
                    details.setItemAds(dao.openAdsDetailConverter.toList(itemAds));
                    details.setFirstAdsMode(cursor.isNull(firstAdsModeIndex) ? null : cursor.getString(firstAdsModeIndex));
                    details.setInAppAdsMode(cursor.isNull(inAppAdsModeIndex) ? null : cursor.getString(inAppAdsModeIndex));
                    details.setExpiredDate(cursor.isNull(expiredDateIndex) ? null : cursor.getString(expiredDateIndex));
                    list.add(details);
                }
            } finally {
                // Runs even if a row fails to map; the exception then propagates before the
                // assignment below, leaving the cached pair unchanged.
                cursor.close();
                query.release();
            }
            // Replaces the whole pair, so the list and its timestamp always change together.
            adsRepository.fullAdsFlow = new Pair(loadTime, list);
            return this.repository.fullAdsFlow.getSecond();
        }
        AdsLogger.logDebug("cache_cache getAllOpenDefault:use cache");
        return this.repository.fullAdsFlow.getSecond();
    }

    public OpenAdsDefaultFetcher(AdsRepository adsRepository, Continuation continuation2) {
        super(2, continuation2);
        this.repository = adsRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new OpenAdsDefaultFetcher(this.repository, continuation2);
    }
}
