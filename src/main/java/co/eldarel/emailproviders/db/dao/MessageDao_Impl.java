/*
 * Room's implementation of MessageDao over message_table. insertAll writes the whole array in one
 * transaction with INSERT OR ABORT, and deleteAll clears the table through a shared prepared
 * statement. getAllMessages returns a Flow that re-queries whenever message_table changes.
 */
package co.eldarel.emailproviders.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import co.eldarel.emailproviders.model.Message;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class MessageDao_Impl implements MessageDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public MessageDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // OR ABORT makes a row whose id already exists throw instead of replacing it; nullif(?, 0)
        // lets an id of 0 become NULL so SQLite can assign one.
        this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `message_table` (`id`,`text`,`username`,`timestamp`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Message message) {
                // timestamp is stored as an integer through bindLong and read back with getLong,
                // so its Long value round-trips unchanged.
                statement.bindLong(1, message.getId());
                statement.bindString(2, message.getText());
                statement.bindString(3, message.getUsername());
                statement.bindLong(4, message.getTimestamp());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM message_table";
            }
        };
    }

    @Override
    public Object insertAll(final Message[] messages, Continuation<? super Unit> continuation) {
        // true runs the batch on Room's transaction executor, and the call suspends until it
        // commits or fails.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                MessageDao_Impl.this.__db.beginTransaction();
                try {
                    // All messages share one transaction. Inserting ids 0 and 3 when 3 already
                    // exists throws on the second, endTransaction runs without success, and the
                    // new first row is rolled back too. An empty array commits nothing.
                    MessageDao_Impl.this.__insertionAdapterOfMessage.insert(messages);
                    MessageDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MessageDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Acquired before and released after the transaction, so the shared statement is
                // returned even if the delete throws.
                SupportSQLiteStatement statement = MessageDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                try {
                    MessageDao_Impl.this.__db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        MessageDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        MessageDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    MessageDao_Impl.this.__preparedStmtOfDeleteAll.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<Message>> getAllMessages() {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM message_table", 0);
        // Room watches message_table and reruns this callable after each change, emitting the full
        // list.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"message_table"}, new Callable<List<Message>>() {
            @Override
            public void finalize() {
                // Releases the query once the callable is garbage-collected, since every re-run
                // reuses it.
                statement.release();
            }

            @Override
            public List<Message> call() {
                Cursor cursor = DBUtil.query(MessageDao_Impl.this.__db, statement, false, null);
                try {
                    // Column lookups by name throw if the table lacks one.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int usernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "username");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    // An empty table gives an empty list.
                    ArrayList<Message> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new Message(cursor.getInt(idIndex), cursor.getString(textIndex), cursor.getString(usernameIndex), cursor.getLong(timestampIndex)));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
