/*
 * Room data access object over sender_table and message_table. getSenderWithMessages reads a
 * sender row, gathers its name as a key, then calls fetchRelationshipMessages to fill that key's
 * message list before building one SenderWithMessages. The other methods use the insertion
 * adapters and shared delete statements that the constructor builds once against the same
 * RoomDatabase. deleteSendersByNames is the exception: on each call it compiles a fresh IN
 * statement sized to its list.
 */
package app.core;

import android.database.Cursor;

import com.valsanor.statussaver.model.dto.MessageDto;
import com.valsanor.statussaver.model.dto.SenderDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import kotlin.coroutines.Continuation;
import androidx.room.util.StringUtil;
import androidx.room.CoroutinesRoom;
import androidx.collection.ArrayMap;

/**
 * Reads hand back Flows built over the tables named beside each query. Writes go through
 * CoroutinesRoom.execute with the caller's continuation and run their SQL inside a database transaction.
 */
public final class MessageSenderDao implements MessageDao {
    /**
     * Every query, adapter and statement of this object runs against this database, and the write
     * methods begin and end their transactions on it.
     */
    public final RoomDatabase database;

    /**
     * Reused by insertMessage for every message insert.
     */
    public final MessageInsertionAdapter messageInsertionAdapter;

    /**
     * Reused by insertSender; its REPLACE conflict rule overwrites a conflicting sender row.
     */
    public final SenderInsertionAdapter senderInsertionAdapter;

    /**
     * Pooled statement for deleteSender; each call acquires it and releases it in a finally block.
     */
    public final DeleteSenderStatement deleteSenderStatement;

    /**
     * Pooled statement for deleteMessagesBySender, acquired and released on each call in the same
     * way as deleteSender's.
     */
    public final DeleteMessagesBySenderStatement deleteMessagesBySenderStatement;

    /**
     * Builds each helper once, so later calls reuse them rather than creating their own.
     */
    public MessageSenderDao(final RoomDatabase __db) {
        this.database = __db;
        this.messageInsertionAdapter = new MessageInsertionAdapter(__db);
        this.senderInsertionAdapter = new SenderInsertionAdapter(__db);
        // Created but not kept; no method of this DAO uses it.
        new DeleteMessageByIdStatement(__db);
        this.deleteSenderStatement = new DeleteSenderStatement(__db);
        this.deleteMessagesBySenderStatement = new DeleteMessagesBySenderStatement(__db);
        // Created but not kept; no method of this DAO uses it.
        new DeleteAllSendersStatement(__db);
    }

    @Override
    public Flow<SenderWithMessages> getSenderWithMessages(final String name) {
        final String _sql = "SELECT * FROM sender_table where name = ?";
        // The second argument is the number of bind arguments, here 1 for the name.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, name);
        // Listing both tables makes the flow query again whenever either table changes, since the
        // result mixes sender columns with that sender's messages; false means call does not run
        // inside a transaction.
        return CoroutinesRoom.createFlow(database, false, new String[] {"message_table",
            "sender_table"}, new Callable<SenderWithMessages>() {
            @Override
            public SenderWithMessages call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, true);
                try {
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
                    // Maps each sender name on the cursor to the list its messages will be
                    // collected into; the first pass adds the keys and fetchRelationshipMessages
                    // fills them.
                    final ArrayMap<String, ArrayList<MessageDto>> _collectionMessages = new ArrayMap<String, ArrayList<MessageDto>>();
                    while (_cursor.moveToNext()) {
                        final String _key;
                        _key = _cursor.getString(_cursorIndexOfName);
                        // A name seen on several rows keeps its first list, so those rows share
                        // one entry.
                        if (_collectionMessages.getOrDefault(_key, null) == null) {
                            _collectionMessages.put(_key, new ArrayList<MessageDto>());
                        }
                    }
                    // Rewinds to before the first row so the cursor can be read again after the
                    // key pass.
                    _cursor.moveToPosition(-1);
                    fetchRelationshipMessages(_collectionMessages);
                    final SenderWithMessages _result;
                    // Only the first row becomes the result; when no row has that name, the flow
                    // emits null.
                    if (_cursor.moveToFirst()) {
                        final SenderDto _tmpSender;
                        // The sender part is null only when both name and avatar are NULL, and the
                        // messages list is still attached in that case.
                        if (!(_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAvatar))) {
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            }
                            else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            final byte[] _tmpAvatar;
                            if (_cursor.isNull(_cursorIndexOfAvatar)) {
                                _tmpAvatar = null;
                            }
                            else {
                                _tmpAvatar = _cursor.getBlob(_cursorIndexOfAvatar);
                            }
                            _tmpSender = new SenderDto(_tmpName,_tmpAvatar);
                        }
                        else  {
                            _tmpSender = null;
                        }
                        final ArrayList<MessageDto> _tmpMessagesCollection;
                        final String _tmpKey;
                        _tmpKey = _cursor.getString(_cursorIndexOfName);
                        // A name with no map entry gets a fresh empty list, so the result never
                        // holds a null messages list.
                        final ArrayList<MessageDto> _tmp = _collectionMessages.getOrDefault(_tmpKey, null);
                        if (_tmp == null) {
                            _tmpMessagesCollection = new ArrayList<MessageDto>();
                        }
                        else {
                            _tmpMessagesCollection = _tmp;
                        }
                        _result = new SenderWithMessages(_tmpSender,_tmpMessagesCollection);
                    }
                    else  {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the pooled query once the callable is garbage-collected; it cannot be
                // released after a single call because the flow may run call again after each
                // table change.
                _statement.release();
            }
        });
    }

    /**
     * Emits every sender row as a SenderDto, with a NULL name or avatar becoming a null field; the
     * list is presized to the row count, an empty table gives an empty list, and the flow queries
     * again only when sender_table changes.
     */
    @Override
    public Flow<List<SenderDto>> getAllSenders() {
        final String _sql = "SELECT * FROM sender_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.createFlow(database, false, new String[] {"sender_table"}, new
                Callable<List<SenderDto>>() {
            @Override
            public List<SenderDto> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false);
                try {
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
                    final List<SenderDto> _result = new ArrayList<SenderDto>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SenderDto _item;
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final byte[] _tmpAvatar;
                        if (_cursor.isNull(_cursorIndexOfAvatar)) {
                            _tmpAvatar = null;
                        } else {
                            _tmpAvatar = _cursor.getBlob(_cursorIndexOfAvatar);
                        }
                        _item = new SenderDto(_tmpName,_tmpAvatar);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Runs on Room's write path inside a transaction; if the insert throws,
     * setTransactionSuccessful is skipped and endTransaction rolls the transaction back. The
     * returned Object is the suspend result for the given continuation.
     */
    @Override
    public Object insertMessage(final MessageDto message,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    messageInsertionAdapter.insert(message);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Follows the same transaction pattern as insertMessage, using the sender adapter's INSERT OR
     * REPLACE.
     */
    @Override
    public Object insertSender(final SenderDto sender,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    senderInsertionAdapter.insert(sender);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Binds the name before the transaction opens. The finally block ends the transaction and then
     * hands the statement back to its pool, so a failing delete still releases it. A null name
     * binds NULL, and name = NULL matches no row in SQL.
     */
    @Override
    public Object deleteSender(final String name, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = deleteSenderStatement.acquire();
                int _argIndex = 1;
                if (name == null) {
                    _stmt.bindNull(_argIndex);
                }
                else {
                    _stmt.bindString(_argIndex, name);
                }
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteSenderStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Builds one placeholder per name; for example, three names give IN (?,?,?), bound at indexes
     * 1 to 3 in list order. The statement is compiled on each call and is not pooled, and a null
     * entry binds NULL, which matches no row.
     */
    @Override
    public Object deleteSendersByNames(final List<String> names,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("DELETE FROM sender_table WHERE name IN (");
                final int _inputSize = names.size();
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
                int _argIndex = 1;
                for (String _item : names) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    }
                    else {
                        _stmt.bindString(_argIndex, _item);
                    }
                    _argIndex ++;
                }
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Uses the same acquire, bind, transaction and release order as deleteSender, applied to
     * message_table's senderName column; a null senderName matches no row.
     */
    @Override
    public Object deleteMessagesBySender(final String senderName,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = deleteMessagesBySenderStatement.acquire();
                int _argIndex = 1;
                if (senderName == null) {
                    _stmt.bindNull(_argIndex);
                }
                else {
                    _stmt.bindString(_argIndex, senderName);
                }
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteMessagesBySenderStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Appends to each list in _map the message_table rows whose senderName equals that list's key,
     * keeping whatever the lists already held. An empty map returns before any query is built.
     */
    public void fetchRelationshipMessages(
            final ArrayMap<String, ArrayList<MessageDto>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Larger maps are queried in chunks of at most 999 keys.
        if (_map.size() > 999) {
            // Each chunk holds the same list objects as _map, so the recursive call fills _map's
            // lists directly; for example, 2,500 keys run as chunks of 999, 999 and 502.
            ArrayMap<String, ArrayList<MessageDto>> _tmpInnerMap = new ArrayMap<String, ArrayList<MessageDto>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    fetchRelationshipMessages(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<MessageDto>>(999);
                    _tmpIndex = 0;
                }
            }
            // Flushes the last partial chunk; when the size is an exact multiple of 999 there is
            // none, so the call is skipped.
            if (_tmpIndex > 0) {
                fetchRelationshipMessages(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`senderName`,`content`,`timeStamp` FROM `message_table` WHERE `senderName` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        // Reserves one bind slot per key, numbered from 1 in key-set iteration order.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "senderName");
            // Without a senderName column in the result, no row can be matched to a key, so the
            // lists stay as they are; the finally block still closes the cursor.
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_itemKeyIndex);
                // Rows whose sender is not a key of the map are skipped.
                final ArrayList<MessageDto> _tmpRelation = _map.getOrDefault(_tmpKey, null);
                if (_tmpRelation != null) {
                    final MessageDto _item_1;
                    final int _tmpId;
                    // Columns are read by position, following the SELECT list order: id,
                    // senderName, content, timeStamp.
                    _tmpId = _cursor.getInt(0);
                    final String _tmpSenderName;
                    if (_cursor.isNull(1)) {
                        _tmpSenderName = null;
                    }
                    else {
                        _tmpSenderName = _cursor.getString(1);
                    }
                    final String _tmpContent;
                    if (_cursor.isNull(2)) {
                        _tmpContent = null;
                    }
                    else {
                        _tmpContent = _cursor.getString(2);
                    }
                    final long _tmpTimeStamp;
                    _tmpTimeStamp = _cursor.getLong(3);
                    // The constructor takes id, timeStamp, senderName and content, an order that
                    // differs from the column order.
                    _item_1 = new MessageDto(_tmpId,_tmpTimeStamp,_tmpSenderName,_tmpContent);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
