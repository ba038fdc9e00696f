package com.google.sdk_bmik;

import android.database.Cursor;

import app.core.BinaryAction;
import app.core.Continuation2;
import app.core.CoroutineUtils;
import app.core.CursorUtils;
import app.core.QueryUtils;
import app.core.RoomQuery;
import app.core.SuspendLambdaBase;
import app.core.Unit;

import com.meltato.android.sdk.model.dto.OtherAdsDto;

/**
 * Loads the other_ads_dto table into a single OtherAdsDto.
 */
public final class OtherAdsLoadCoroutine extends SuspendLambdaBase implements BinaryAction {
    public final AdsRepository repository;

    public OtherAdsLoadCoroutine(AdsRepository repository, Continuation2 continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new OtherAdsLoadCoroutine(this.repository, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new OtherAdsLoadCoroutine(this.repository, (Continuation2) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.checkResult(obj);
        AdsDatabaseDao adsDatabaseDao = (AdsDatabaseDao) this.repository.commonFileDao;
        // The query has no bound arguments, hence the count of 0.
        RoomQuery acquire = RoomQuery.acquire(0, "SELECT * FROM other_ads_dto");
        adsDatabaseDao.database.assertNotSuspended();
        // The last argument false is passed to the query helper unchanged.
        Cursor query = QueryUtils.queryCursor(adsDatabaseDao.database, acquire, false);
        try {
            // Columns are looked up by name, so their order in the table does not matter.
            int columnIndex = CursorUtils.columnIndex(query, "idAuto");
            int columnIndex2 = CursorUtils.columnIndex(query, "otherFull");
            int columnIndex3 = CursorUtils.columnIndex(query, "otherBanner");
            int columnIndex4 = CursorUtils.columnIndex(query, "otherNative");
            int columnIndex5 = CursorUtils.columnIndex(query, "otherNativeBanner");
            int columnIndex6 = CursorUtils.columnIndex(query, "otherOpen");
            int columnIndex7 = CursorUtils.columnIndex(query, "otherReward");
            // Only the first row is read; no row yields null
            if (query.moveToFirst()) {
                // idAuto is read with no null check. Every other column is.
                int i = query.getInt(columnIndex);
                // A NULL column reaches the converter as a null string. Each of the six list
                // columns goes through the same converter.
                String string = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                return new OtherAdsDto(i, adsDatabaseDao.backupDetailConverter.toList(string), adsDatabaseDao.backupDetailConverter.toList(query.isNull(columnIndex3) ? null : query.getString(columnIndex3)), adsDatabaseDao.backupDetailConverter.toList(query.isNull(columnIndex4) ? null : query.getString(columnIndex4)), adsDatabaseDao.backupDetailConverter.toList(query.isNull(columnIndex5) ? null : query.getString(columnIndex5)), adsDatabaseDao.backupDetailConverter.toList(query.isNull(columnIndex6) ? null : query.getString(columnIndex6)), adsDatabaseDao.backupDetailConverter.toList(query.isNull(columnIndex7) ? null : query.getString(columnIndex7)));
            }
            return null;
        } finally {
            // The cursor is closed and the query released even on an exception or an early return.
            query.close();
            acquire.release();
        }
    }
}
