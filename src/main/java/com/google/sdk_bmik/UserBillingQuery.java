package com.google.sdk_bmik;

import android.database.Cursor;

import app.core.ep;
import app.core.hr;
import app.core.hu2;
import app.core.k62;
import app.core.oz0;
import app.core.qq;
import app.core.xs1;
import app.core.yk2;

import com.meltato.android.sdk.model.dto.UserBillingDetail;

import java.util.ArrayList;

// Reads every stored user billing record from the local database.
public final class UserBillingQuery extends yk2 implements oz0 {
    public final AdsRepository owner;

    @Override
    public final ep create(Object creation, ep completion) {
        return new UserBillingQuery(owner, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ep completion = (ep) continuation;
        // Runs on a fresh instance, so this one's state is left untouched.
        return new UserBillingQuery(owner, completion).invokeSuspend(hu2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        xs1.V(result);
        // commonFileDao must be an AdsDatabaseDao, or this cast throws ClassCastException.
        AdsDatabaseDao dao = (AdsDatabaseDao) this.owner.commonFileDao;
        k62 query = k62.h(0, "SELECT * FROM user_billing_ads_dto");
        dao.database.b();
        Cursor cursor = hr.b(dao.database, query, false);
        ArrayList<UserBillingDetail> list;
        try {
            // Columns are found by name, so the column order of SELECT * does not matter.
            int orderIdIndex = qq.b(cursor, "orderId");
            int endDateIndex = qq.b(cursor, "endDate");
            // An empty table gives an empty list, never null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // NULL columns stay null in the record.
                String orderId = cursor.isNull(orderIdIndex) ? null : cursor.getString(orderIdIndex);
                String endDate = cursor.isNull(endDateIndex) ? null : cursor.getString(endDateIndex);
                list.add(new UserBillingDetail(orderId, endDate));
            }
        } finally {
            // The cursor is closed and the query released even if reading throws.
            cursor.close();
            query.release();
        }
        return list;
    }

    public UserBillingQuery(AdsRepository adsRepository, ep continuation) {
        super(2, continuation);
        this.owner = adsRepository;
    }
}
