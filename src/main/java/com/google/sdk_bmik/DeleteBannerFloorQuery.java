/*
 * Deletes every row of the banner_floor_dto table through one Room statement that is compiled once
 * and reused.
 */
package com.google.sdk_bmik;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public class DeleteBannerFloorQuery extends SharedSQLiteStatement {
    public DeleteBannerFloorQuery(AdsDatabaseDao adsDatabaseDao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM banner_floor_dto";
    }
}
