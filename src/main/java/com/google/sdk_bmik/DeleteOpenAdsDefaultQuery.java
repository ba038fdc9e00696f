/*
 * Reusable Room statement that deletes every row of open_ads_default_dto. SharedSQLiteStatement
 * compiles the SQL once and shares it between executions.
 */
package com.google.sdk_bmik;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeleteOpenAdsDefaultQuery extends SharedSQLiteStatement {
    public DeleteOpenAdsDefaultQuery(AdsDatabaseDao database, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM open_ads_default_dto";
    }
}
