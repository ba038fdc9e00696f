/*
 * Room shared statement that deletes rows of the open_ads_dto table; the dao argument is accepted
 * but not stored.
 */
package com.google.sdk_bmik;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("SpellCheckingInspection")
public class DeleteOpenAdsQuery extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        // With no WHERE clause, running the statement empties the table.
        StringBuilder sb = new StringBuilder()
                .append("DELETE FROM ")
                .append("open_ads_dto");
        return sb.toString();
    }

    public DeleteOpenAdsQuery(AdsDatabaseDao dao, RoomDatabase database) {
        super(database);
    }
}
