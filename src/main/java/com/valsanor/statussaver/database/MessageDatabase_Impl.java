/*
 * Room's database class for MessageDatabase at schema version 1, holding message_table and
 * sender_table. createOpenHelper puts a delegate that creates, drops and validates those tables
 * inside a RoomOpenHelper, then asks the configured SQLite helper factory for a helper on the
 * configured file name. When the file opens, the delegate stores the handle and starts
 * invalidation tracking before other callbacks run, and the tracker watches both tables.
 * clearAllTables empties both tables in one transaction, and messageDao builds a single
 * MessageSenderDao lazily under a lock.
 */
package com.valsanor.statussaver.database;

import android.content.Context;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.DBUtil;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.migration.Migration;
import app.core.MessageDao;
import app.core.MessageSenderDao;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MessageDatabase_Impl extends MessageDatabase {
    /**
     * Null until the first messageDao call; volatile so that the unlocked read there sees a fully
     * built DAO published by another thread.
     */
    public volatile MessageSenderDao _messageDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Version 1 goes to the delegate; the two hash strings after it are what RoomOpenHelper
        // compares with the identity hash stored in the file to tell whether the schema changed.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Every message column is NOT NULL and id autoincrements, so an insert without an
                // id gets a new key that SQLite does not reuse.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `message_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `senderName` TEXT NOT NULL, `content` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL)");
                // name is the primary key, so there is at most one sender row per name; the avatar
                // is kept as raw bytes.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `sender_table` (`name` TEXT NOT NULL, `avatar` BLOB NOT NULL, PRIMARY KEY(`name`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // OR REPLACE keeps a single row at the fixed id even if creation runs again, and
                // this hash must equal the first hash passed to RoomOpenHelper below.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '645e774cb554624cc7eb432ca9d6b0e0')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `message_table`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `sender_table`");
                List<RoomDatabase.Callback> list = MessageDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback a2 : MessageDatabase_Impl.this.mCallbacks) {
                        a2.getClass();
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                List<RoomDatabase.Callback> list = MessageDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback a2 : MessageDatabase_Impl.this.mCallbacks) {
                        a2.getClass();
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The handle is saved and invalidation tracking is set up before any callback's
                // onOpen, so callbacks already see a tracked database.
                MessageDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                MessageDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                List<RoomDatabase.Callback> list = MessageDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback a2 : MessageDatabase_Impl.this.mCallbacks) {
                        a2.onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {

            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Expected columns: the arguments are name, type, NOT NULL, primary-key position
                // and default, and only id has position 1 while the rest have 0, matching the
                // CREATE statement.
                HashMap hashMap = new HashMap(4);
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String) null, 1));
                hashMap.put("senderName", new TableInfo.Column("senderName", "TEXT", true, 0, (String) null, 1));
                hashMap.put("content", new TableInfo.Column("content", "TEXT", true, 0, (String) null, 1));
                hashMap.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, (String) null, 1));
                TableInfo messageTableInfo = new TableInfo("message_table", hashMap, new HashSet(0), new HashSet(0));
                // Reads the live schema; a mismatch returns a failed result that names the
                // expected and found columns, and sender_table is then never checked.
                TableInfo messageTable = TableInfo.read(supportSQLiteDatabase, "message_table");
                if (!messageTableInfo.equals(messageTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "message_table(com.valsanor.statussaver.model.dto.MessageDto).\n Expected:\n" + messageTableInfo + "\n" + " Found:\n" + messageTable);
                }
                HashMap senderHashMap = new HashMap(2);
                senderHashMap.put("name", new TableInfo.Column("name", "TEXT", true, 1, (String) null, 1));
                senderHashMap.put("avatar", new TableInfo.Column("avatar", "BLOB", true, 0, (String) null, 1));
                TableInfo senderTableInfo = new TableInfo("sender_table", senderHashMap, new HashSet(0), new HashSet(0));
                TableInfo senderTable = TableInfo.read(supportSQLiteDatabase, "sender_table");
                if (!senderTableInfo.equals(senderTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "sender_table(com.valsanor.statussaver.model.dto.SenderDto).\n Expected:\n" + senderTableInfo + "\n" + " Found:\n" + senderTable);
                }
                return new RoomOpenHelper.ValidationResult(true, (String) null);
            }
        }, "645e774cb554624cc7eb432ca9d6b0e0", "925101786fe57af6cf8f2e31b2ae10cb");
        Context context = databaseConfiguration.context;
        // Without a context no helper can be built, so the method throws instead of returning.
        if (context != null) {
            return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(databaseConfiguration.name).callback(roomOpenHelper).build());
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are declared; observers are invalidated when either listed
        // table changes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), new String[]{"message_table", "sender_table"});
    }

    @Override
    public final void clearAllTables() {
        // RoomDatabase declares this abstract; it empties every table in one transaction.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so a failure in the second rolls back the first
            // and no table is left half cleared.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `message_table`");
            _db.execSQL("DELETE FROM `sender_table`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction sits in finally, so a thrown delete still closes the transaction
            // without committing it.
            super.endTransaction();
            // The checkpoint moves WAL content into the main file; VACUUM cannot run inside a
            // transaction, so it is skipped while an outer one is open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No auto-migrations are declared, so the list is empty.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // MessageDao is listed with no type converters required.
        HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<>();
        hashMap.put(MessageDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final MessageDao messageDao() {
        MessageDao messageDao;
        // Fast path without the lock once the DAO exists; the check repeats inside synchronized so
        // two racing threads still create only one MessageSenderDao.
        if (this._messageDao != null) {
            return this._messageDao;
        }
        synchronized (this) {
            if (this._messageDao == null) {
                this._messageDao = new MessageSenderDao(this);
            }
            messageDao = this._messageDao;
        }
        return messageDao;
    }
}
