/*
 * Room insertion adapter that writes UserBillingDetail rows into user_billing_ads_dto.
 */
package com.google.sdk_bmik;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltato.android.sdk.model.dto.UserBillingDetail;

public class UserBillingDetailInsertAdapter extends EntityInsertionAdapter {

    public UserBillingDetailInsertAdapter(AdsDatabaseDao adsDatabaseDao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // With OR REPLACE, a row that conflicts on a unique key replaces the stored one rather
        // than failing.
        return "INSERT OR REPLACE INTO `user_billing_ads_dto` (`orderId`,`endDate`) VALUES (?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object obj) {
        UserBillingDetail userBillingDetail = (UserBillingDetail) obj;
        // Placeholders are 1-based and follow the column order above; a null field is bound as SQL
        // NULL, because bindString cannot take null.
        if (userBillingDetail.getOrderId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, userBillingDetail.getOrderId());
        }
        if (userBillingDetail.getEndDate() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, userBillingDetail.getEndDate());
        }
    }
}
