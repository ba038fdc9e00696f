/*
 * Room shared statement that deletes every row of user_billing_ads_dto; only the database is
 * passed to the superclass.
 */
package com.google.sdk_bmik;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeleteUserBillingAdsQuery extends SharedSQLiteStatement {
    public DeleteUserBillingAdsQuery(AdsDatabaseDao repository, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    public String createQuery() {
        return "DELETE FROM user_billing_ads_dto";
    }
}
