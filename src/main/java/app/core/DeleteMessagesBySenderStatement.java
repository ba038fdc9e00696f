/*
 * Room shared statement that deletes every message_table row whose senderName matches the argument
 * bound at index 1, as deleteMessagesBySender does.
 */
package app.core;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteMessagesBySenderStatement extends SharedSQLiteStatement {
    public DeleteMessagesBySenderStatement(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String _query = "DELETE FROM message_table WHERE senderName = ?";
        return _query;
    }
}
