/*
 * Runs as a suspend function that reads all rows of user_billing_ads_dto through Room and maps
 * each row to a UserBillingDetail. The query is acquired, run on the owner's DAO database and
 * always released, along with its cursor, in a finally block.
 */
package com.google.sdk_bmik;

import android.database.Cursor;

import kotlin.coroutines.Continuation;
import androidx.room.util.DBUtil;
import kotlin.Unit;
import androidx.room.RoomSQLiteQuery;
import kotlin.jvm.functions.Function2;
import androidx.room.util.CursorUtil;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.meltato.android.sdk.model.dto.UserBillingDetail;

import java.util.ArrayList;

// Reads every stored user billing record from the local database.
public final class UserBillingQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsRepository owner;

    @Override
    public final Continuation create(Object creation, Continuation completion) {
        return new UserBillingQuery(owner, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Continuation completion = (Continuation) continuation;
        // Each call runs a new instance at once with Unit as its starting result.
        return new UserBillingQuery(owner, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume result carries a failure, before any database work begins.
        ResultKt.throwOnFailure(result);
        AdsDatabaseDao dao = (AdsDatabaseDao) this.owner.commonFileDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user_billing_ads_dto", 0);
        // Room throws here if called inside a suspending transaction, since this read runs on a
        // blocking cursor.
        dao.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(dao.database, query, false);
        ArrayList<UserBillingDetail> list;
        try {
            // A missing column fails with IllegalArgumentException before any row is read.
            int orderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderId");
            int endDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endDate");
            // The list is sized to the row count; an empty table gives an empty list, not null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // NULL columns become null fields instead of being skipped, so every row yields
                // exactly one detail.
                String orderId = cursor.isNull(orderIdIndex) ? null : cursor.getString(orderIdIndex);
                String endDate = cursor.isNull(endDateIndex) ? null : cursor.getString(endDateIndex);
                list.add(new UserBillingDetail(orderId, endDate));
            }
        } finally {
            // Closing and releasing in finally happens even when mapping throws, so the cursor is
            // closed and the query is returned to Room's pool.
            cursor.close();
            query.release();
        }
        return list;
    }

    public UserBillingQuery(AdsRepository adsRepository, Continuation continuation) {
        super(2, continuation);
        this.owner = adsRepository;
    }
}
