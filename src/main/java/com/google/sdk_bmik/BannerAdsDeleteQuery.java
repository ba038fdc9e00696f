/*
 * Room shared statement that deletes every row of banner_ads_dto; callers acquire it, execute it,
 * then release it for reuse.
 */
package com.google.sdk_bmik;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class BannerAdsDeleteQuery extends SharedSQLiteStatement {
    public BannerAdsDeleteQuery(AdsDatabaseDao adsDatabaseDao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM banner_ads_dto";
    }
}
