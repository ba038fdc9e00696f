/*
 * Room shared statement that deletes every row of the inter_floor_dto table; only the database is
 * handed to the base class.
 */
package com.google.sdk_bmik;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeleteInterFloorQuery extends SharedSQLiteStatement {
    public DeleteInterFloorQuery(AdsDatabaseDao adsDatabaseDao, RoomDatabase queryDatabase) {
        super(queryDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM inter_floor_dto";
    }
}
