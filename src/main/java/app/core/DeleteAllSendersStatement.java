/*
 * Room shared statement that deletes every row of sender_table; its SQL takes no bind arguments,
 * and the compiled statement can be reused.
 */
package app.core;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllSendersStatement extends SharedSQLiteStatement {
    public DeleteAllSendersStatement(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String _query = "DELETE FROM sender_table";
        return _query;
    }
}
