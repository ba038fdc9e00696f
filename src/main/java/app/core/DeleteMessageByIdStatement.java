/*
 * Room shared statement that deletes the message_table row whose id equals the single argument
 * bound at index 1.
 */
package app.core;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteMessageByIdStatement extends SharedSQLiteStatement {
    public DeleteMessageByIdStatement(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String _query = "DELETE FROM message_table WHERE id = ?";
        return _query;
    }
}
