/*
 * Suspend lambda that loads the stored open-ads default from the DAO behind AdsRepository. It runs
 * SELECT * on open_ads_default_dto, finds each column index by name and maps the first row into an
 * OpenAdsDefaultDetails, decoding item_ads back into a list with openAdsDetailConverter. It
 * returns null when the table is empty and ignores any rows after the first. The cursor is closed
 * and the query released in a finally block on every path, including exceptions.
 */
package com.google.sdk_bmik;

import android.database.Cursor;

import kotlin.jvm.functions.Function2;
import androidx.room.util.CursorUtil;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import kotlin.Unit;

import com.meltato.android.sdk.model.dto.OpenAdsDefaultDetails;

public final class OpenAdsDefaultQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsRepository this$0;

    public OpenAdsDefaultQuery(AdsRepository adsRepository, Continuation continuation) {
        super(2, continuation);
        this.this$0 = adsRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenAdsDefaultQuery(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return new OpenAdsDefaultQuery(this.this$0, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The repository field is cast to AdsDatabaseDao to reach its database and converter.
        AdsDatabaseDao commonFileDao = (AdsDatabaseDao) this.this$0.commonFileDao;
        // Acquired with 0 arguments because the SQL has no placeholders; the pooled query must be
        // released, which the finally block does.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM open_ads_default_dto", 0);
        // Room check that throws when this blocking query is run from inside a suspending
        // transaction.
        commonFileDao.database.assertNotSuspendingTransaction();
        // The false argument asks DBUtil not to copy the cursor into memory, so rows are read
        // straight from the open cursor.
        Cursor cursor = DBUtil.query(commonFileDao.database, query, false);
        try {
            // Column positions are looked up by name; a missing column throws
            // IllegalArgumentException before any row is read.
            int validDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "validDate");
            int adsNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adsName");
            int idAutoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idAuto");
            int itemAdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "item_ads");
            int firstAdsModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "first_ads_mode");
            int inAppAdsModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "in_app_ads_mode");
            int expiredDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expired_date");
            OpenAdsDefaultDetails openAdsDefaultDetails = null;
            String expiredDate = null;
            // moveToFirst returns false for an empty result, leaving openAdsDefaultDetails null as
            // the return value.
            if (cursor.moveToFirst()) {
                String validDate = cursor.isNull(validDateIndex) ? null : cursor.getString(validDateIndex);
                String adsName = cursor.isNull(adsNameIndex) ? null : cursor.getString(adsNameIndex);
                openAdsDefaultDetails = new OpenAdsDefaultDetails(validDate, adsName);
                // idAuto is read with getInt, so a NULL column comes back as 0 on Android's SQLite
                // cursor.
                openAdsDefaultDetails.setIdAuto(cursor.getInt(idAutoIndex));
                // A NULL item_ads is passed to the converter as null, and the setter receives
                // whatever list the converter returns for it.
                openAdsDefaultDetails.setItemAds(commonFileDao.openAdsDetailConverter.toList(cursor.isNull(itemAdsIndex) ? null : cursor.getString(itemAdsIndex)));
                openAdsDefaultDetails.setFirstAdsMode(cursor.isNull(firstAdsModeIndex) ? null : cursor.getString(firstAdsModeIndex));
                openAdsDefaultDetails.setInAppAdsMode(cursor.isNull(inAppAdsModeIndex) ? null : cursor.getString(inAppAdsModeIndex));
                // expiredDate stays null when the column is NULL.
                if (!cursor.isNull(expiredDateIndex)) {
                    expiredDate = cursor.getString(expiredDateIndex);
                }
                openAdsDefaultDetails.setExpiredDate(expiredDate);
            }
            return openAdsDefaultDetails;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
