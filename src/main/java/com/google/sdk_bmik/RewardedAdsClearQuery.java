/*
 * Room shared statement that deletes every row of the rewarded_ads_dto table; Room compiles the
 * query once and reuses it on each execution.
 */
package com.google.sdk_bmik;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public class RewardedAdsClearQuery extends SharedSQLiteStatement {
    public RewardedAdsClearQuery(AdsDatabaseDao $adsDatabaseDao_Impl,
            RoomDatabase __db) {
        super(__db);
    }
    @Override
    public String createQuery() {
        final String _query = "DELETE FROM rewarded_ads_dto";
        return _query;
    }
}
