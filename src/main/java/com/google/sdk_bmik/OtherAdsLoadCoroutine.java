/*
 * Coroutine body that reads the saved backup ad settings from the Room table other_ads_dto and
 * returns them as one OtherAdsDto, or null when the table is empty. It runs a single blocking
 * query with no suspension point, so one invoke call finishes the work.
 */
package com.google.sdk_bmik;

import android.database.Cursor;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.meltato.android.sdk.model.dto.OtherAdsDto;

public final class OtherAdsLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsRepository repository;

    public OtherAdsLoadCoroutine(AdsRepository repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OtherAdsLoadCoroutine(this.repository, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument is ignored; a new instance is built around the given continuation and
        // run at once with Unit.
        return new OtherAdsLoadCoroutine(this.repository, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure rather than a value.
        ResultKt.throwOnFailure(obj);
        AdsDatabaseDao adsDatabaseDao = (AdsDatabaseDao) this.repository.commonFileDao;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM other_ads_dto", 0);
        // Room throws here if called from inside a suspending transaction.
        adsDatabaseDao.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(adsDatabaseDao.database, acquire, false);
        try {
            // Each column index is looked up by name and throws if the column is missing, so a
            // schema change fails loudly instead of reading the wrong column.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "idAuto");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "otherFull");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "otherBanner");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "otherNative");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "otherNativeBanner");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "otherOpen");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "otherReward");
            // Only the first row is read; no row yields null
            if (query.moveToFirst()) {
                int i = query.getInt(columnIndex);
                String string = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                // Each of the six list columns goes through backupDetailConverter.toList; an SQL
                // NULL is passed to it as a Java null.
                return new OtherAdsDto(i, adsDatabaseDao.backupDetailConverter.toList(string), adsDatabaseDao.backupDetailConverter.toList(query.isNull(columnIndex3) ? null : query.getString(columnIndex3)), adsDatabaseDao.backupDetailConverter.toList(query.isNull(columnIndex4) ? null : query.getString(columnIndex4)), adsDatabaseDao.backupDetailConverter.toList(query.isNull(columnIndex5) ? null : query.getString(columnIndex5)), adsDatabaseDao.backupDetailConverter.toList(query.isNull(columnIndex6) ? null : query.getString(columnIndex6)), adsDatabaseDao.backupDetailConverter.toList(query.isNull(columnIndex7) ? null : query.getString(columnIndex7)));
            }
            return null;
        } finally {
            // The cursor is closed and the query object released back to Room's pool on every
            // path, including a thrown exception.
            query.close();
            acquire.release();
        }
    }
}
