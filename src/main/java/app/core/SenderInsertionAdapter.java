/*
 * Room insertion adapter that writes a SenderDto's name and avatar into sender_table, binding NULL
 * for either one when it is null.
 */
package app.core;

import com.valsanor.statussaver.model.dto.SenderDto;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

public final class SenderInsertionAdapter extends EntityInsertionAdapter<SenderDto> {
    public SenderInsertionAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // With OR REPLACE, a row that conflicts on a unique or primary key is removed and the new
        // row inserted in its place, so the insert does not fail.
        return "INSERT OR REPLACE INTO `sender_table` (`name`,`avatar`) VALUES (?,?)";
    }

    @Override
    public void bind(final SupportSQLiteStatement statement, final SenderDto entity) {
        if (entity.name == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.name);
        }
        if (entity.avatar == null) {
            statement.bindNull(2);
        } else {
            statement.bindBlob(2, entity.avatar);
        }
    }
}
