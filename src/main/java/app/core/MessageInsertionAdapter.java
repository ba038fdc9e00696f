/*
 * Room insertion adapter that writes a MessageDto into message_table, binding id, senderName,
 * content and timeStamp in column order, with null strings bound as SQL NULL.
 */
package app.core;

import com.valsanor.statussaver.model.dto.MessageDto;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

public final class MessageInsertionAdapter extends EntityInsertionAdapter<MessageDto> {
    public MessageInsertionAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) passes NULL for id when the DTO holds 0, for example a new MessageDto with
        // id 0; any other id is stored as given, and OR ABORT makes a conflicting insert fail.
        return "INSERT OR ABORT INTO `message_table` (`id`,`senderName`,`content`,`timeStamp`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public void bind(final SupportSQLiteStatement statement, final MessageDto entity) {
        statement.bindLong(1, entity.id);
        if (entity.senderName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.senderName);
        }
        if (entity.content == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.content);
        }
        statement.bindLong(4, entity.timeStamp);
    }
}
