/*
 * Room shared statement that deletes the sender_table rows whose name matches the argument bound
 * at index 1, used by deleteSender.
 */
package app.core;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteSenderStatement extends SharedSQLiteStatement {
    public DeleteSenderStatement(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String _query = "DELETE FROM sender_table WHERE name = ?";
        return _query;
    }
}
