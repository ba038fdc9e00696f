package com.google.sdk_bmik;

import android.database.Cursor;

import app.core.AnalyticsEvent;
import app.core.BinaryAction;
import app.core.Continuation2;
import app.core.CoroutineUtils;
import app.core.CursorHelper;
import app.core.DbQueryUtils;
import app.core.SqlQuery;
import app.core.SuspendTask;
import app.core.Unit;

import com.meltato.android.sdk.model.dto.OpenAdsDefaultDetails;
import com.meltato.android.sdk.model.dto.OpenAdsDetails;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Suspend task that returns the default open-ads list. It re-reads the open_ads_default_dto table
 * only when the cached pair in repository.fullAdsFlow is stale or empty.
 */
public final class OpenAdsDefaultFetcher extends SuspendTask implements BinaryAction {
    public final AdsRepository repository;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh instance bound to the given continuation straight away. The first argument
        // is ignored.
        return new OpenAdsDefaultFetcher(this.repository, (Continuation2) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        // Worked example for the check below: a list loaded at t=1,000 ms is reused up to t=50,999
        // and reloaded from t=51,000 on.
        long currentTimeMillis = System.currentTimeMillis();
        // The cached list is reused while it is under 50 seconds old and not empty
        if (currentTimeMillis - ((Number) this.repository.fullAdsFlow.first).longValue() >= 50000L || ((Collection) this.repository.fullAdsFlow.second).isEmpty()) {
            AdsRepository adsRepository = this.repository;
            // The time is taken before the query, so cache age counts from the start of the read.
            Long loadTime = new Long(currentTimeMillis);
            AdsDatabaseDao dao = (AdsDatabaseDao) adsRepository.commonFileDao;
            SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM open_ads_default_dto");
            // This is a blocking read on the calling thread, so it must not run inside a
            // suspending transaction.
            dao.database.assertNotSuspendingTransaction();
            Cursor cursor = DbQueryUtils.query(dao.database, query, false);
            ArrayList<OpenAdsDetails> list;
            try {
                // Columns are found by name, so the column order of the table does not matter.
                int validDateIndex = CursorHelper.getColumnIndex(cursor, "validDate");
                int adsNameIndex = CursorHelper.getColumnIndex(cursor, "adsName");
                int idAutoIndex = CursorHelper.getColumnIndex(cursor, "idAuto");
                int itemAdsIndex = CursorHelper.getColumnIndex(cursor, "item_ads");
                int firstAdsModeIndex = CursorHelper.getColumnIndex(cursor, "first_ads_mode");
                int inAppAdsModeIndex = CursorHelper.getColumnIndex(cursor, "in_app_ads_mode");
                int expiredDateIndex = CursorHelper.getColumnIndex(cursor, "expired_date");
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    String validDate = cursor.isNull(validDateIndex) ? null : cursor.getString(validDateIndex);
                    String adsName = cursor.isNull(adsNameIndex) ? null : cursor.getString(adsNameIndex);
                    OpenAdsDetails details = new OpenAdsDefaultDetails(validDate, adsName);
                    details.setIdAuto(cursor.getInt(idAutoIndex));
                    String itemAds = cursor.isNull(itemAdsIndex) ? null : cursor.getString(itemAdsIndex);
                    // item_ads is stored as text and turned into a list by dao.converters.
                    details.setItemAds(dao.converters.toList(itemAds));
                    details.setFirstAdsMode(cursor.isNull(firstAdsModeIndex) ? null : cursor.getString(firstAdsModeIndex));
                    details.setInAppAdsMode(cursor.isNull(inAppAdsModeIndex) ? null : cursor.getString(inAppAdsModeIndex));
                    details.setExpiredDate(cursor.isNull(expiredDateIndex) ? null : cursor.getString(expiredDateIndex));
                    list.add(details);
                }
            } finally {
                // Runs even if a row fails to convert. In that case the cache is left untouched.
                cursor.close();
                query.release();
            }
            // Time and list are replaced together as one pair. An empty result is stored too, but
            // it makes the next call reload again.
            adsRepository.fullAdsFlow = new AnalyticsEvent(loadTime, list);
            return this.repository.fullAdsFlow.second;
        }
        AdsLogger.logDebug("cache_cache getAllOpenDefault:use cache");
        return this.repository.fullAdsFlow.second;
    }

    public OpenAdsDefaultFetcher(AdsRepository adsRepository, Continuation2 continuation2) {
        super(2, continuation2);
        this.repository = adsRepository;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new OpenAdsDefaultFetcher(this.repository, continuation2);
    }
}
