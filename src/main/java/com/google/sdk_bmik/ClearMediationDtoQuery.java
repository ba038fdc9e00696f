/*
 * Room shared statement that deletes every row of the mediation_dto table. The DAO argument is
 * accepted but not stored.
 */
package com.google.sdk_bmik;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class ClearMediationDtoQuery extends SharedSQLiteStatement {

    public ClearMediationDtoQuery(AdsDatabaseDao adsDatabaseDao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM mediation_dto";
    }
}
