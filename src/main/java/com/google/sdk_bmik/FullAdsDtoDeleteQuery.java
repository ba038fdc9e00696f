/*
 * A reusable Room statement that deletes every row of full_ads_dto; DeleteFullAdsSuspend acquires
 * and releases it around each run.
 */
package com.google.sdk_bmik;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class FullAdsDtoDeleteQuery extends SharedSQLiteStatement {
    public FullAdsDtoDeleteQuery(AdsDatabaseDao adsDatabaseDao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM full_ads_dto";
    }
}
