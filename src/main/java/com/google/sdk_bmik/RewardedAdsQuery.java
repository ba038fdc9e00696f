package com.google.sdk_bmik;

import android.database.Cursor;

import app.core.BinaryAction;
import app.core.Continuation2;
import app.core.CoroutineLambda;
import app.core.CoroutineUtils;
import app.core.CursorUtils;
import app.core.DbUtils;
import app.core.SqlQuery;
import app.core.UnitValue;

import com.meltato.android.sdk.model.dto.RewardedAdsDetails;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

public final class RewardedAdsQuery extends CoroutineLambda implements BinaryAction {
    public final AdsRepository owner;

    public RewardedAdsQuery(AdsRepository adsRepository, Continuation2 continuation) {
        super(2, continuation);
        this.owner = adsRepository;
    }

    public final Continuation2 create(Object value, Continuation2 completion) {
        return new RewardedAdsQuery(this.owner, completion);
    }

    public final Object invoke(Object object, Object object2) {
        CoroutineScope coroutineScope = (CoroutineScope) object;
        Continuation2 continuation = (Continuation2) object2;
        return new RewardedAdsQuery(this.owner, continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        AdsDatabaseDao dao = (AdsDatabaseDao) this.owner.commonFileDao;
        dao.getClass();
        SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM rewarded_ads_dto");
        dao.database.assertNotSuspendingTransaction();
        Cursor cursor = DbUtils.query(dao.database, query, false);

        try {
            int enableAdsIndex = CursorUtils.getColumnIndexOrThrow(cursor, "enableAds");
            int adsNameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "adsName");
            int idAdsIndex = CursorUtils.getColumnIndexOrThrow(cursor, "idAds");
            int screenNameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "screenName");
            int adsTypeIndex = CursorUtils.getColumnIndexOrThrow(cursor, "adsType");
            ArrayList finalResults = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                boolean enableAds = cursor.getInt(enableAdsIndex) != 0;
                String adsName = cursor.isNull(adsNameIndex) ? null : cursor.getString(adsNameIndex);
                String idAds = cursor.isNull(idAdsIndex) ? null : cursor.getString(idAdsIndex);
                String screenName = cursor.isNull(screenNameIndex) ? null : cursor.getString(screenNameIndex);
                String adsType = cursor.isNull(adsTypeIndex) ? null : cursor.getString(adsTypeIndex);
                finalResults.add(new RewardedAdsDetails(enableAds, adsName, idAds, screenName, adsType));
            }

            return finalResults;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
