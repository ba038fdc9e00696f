/*
 * Coroutine body that reads every row of rewarded_ads_dto through the repository's DAO and returns
 * them as a list of RewardedAdsDetails. create and invoke each build a fresh instance bound to the
 * given continuation. invokeSuspend runs the query synchronously without suspending. The cursor
 * and the pooled query are released in finally, even if a column lookup throws.
 */
package com.google.sdk_bmik;

import android.database.Cursor;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import kotlin.Unit;

import com.meltato.android.sdk.model.dto.RewardedAdsDetails;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

public final class RewardedAdsQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsRepository owner;

    public RewardedAdsQuery(AdsRepository adsRepository, Continuation continuation) {
        super(2, continuation);
        this.owner = adsRepository;
    }

    public final Continuation create(Object value, Continuation completion) {
        return new RewardedAdsQuery(this.owner, completion);
    }

    public final Object invoke(Object object, Object object2) {
        CoroutineScope coroutineScope = (CoroutineScope) object;
        Continuation continuation = (Continuation) object2;
        return new RewardedAdsQuery(this.owner, continuation).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any query runs.
        ResultKt.throwOnFailure(result);
        // commonFileDao is cast to AdsDatabaseDao, so a DAO of another type throws
        // ClassCastException here.
        AdsDatabaseDao dao = (AdsDatabaseDao) this.owner.commonFileDao;
        dao.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM rewarded_ads_dto", 0);
        // Room checks that the caller is not inside a suspending transaction before running this
        // blocking query.
        dao.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(dao.database, query, false);

        try {
            // Columns are resolved by name once, before the loop. A missing column throws
            // IllegalArgumentException, and the finally block still closes and releases.
            int enableAdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableAds");
            int adsNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adsName");
            int idAdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idAds");
            int screenNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "screenName");
            int adsTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adsType");
            // Sized to the row count so the list does not grow while filling; an empty table
            // returns an empty list.
            ArrayList finalResults = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                // enableAds is stored as an integer, and any nonzero value reads as true: 1 gives
                // true and 0 gives false.
                boolean enableAds = cursor.getInt(enableAdsIndex) != 0;
                // Null text columns stay null rather than becoming empty strings.
                String adsName = cursor.isNull(adsNameIndex) ? null : cursor.getString(adsNameIndex);
                String idAds = cursor.isNull(idAdsIndex) ? null : cursor.getString(idAdsIndex);
                String screenName = cursor.isNull(screenNameIndex) ? null : cursor.getString(screenNameIndex);
                String adsType = cursor.isNull(adsTypeIndex) ? null : cursor.getString(adsTypeIndex);
                finalResults.add(new RewardedAdsDetails(enableAds, adsName, idAds, screenName, adsType));
            }

            return finalResults;
        } finally {
            cursor.close();
            // release returns the query object to Room's pool, so it must not be used after this
            // point.
            query.release();
        }
    }
}
