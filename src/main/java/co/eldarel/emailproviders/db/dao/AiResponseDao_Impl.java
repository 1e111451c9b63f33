/*
 * Carries out the AiResponseDao operations against the RoomDatabase passed in. The constructor
 * prepares one insertion adapter and two reusable delete statements. Each write method runs
 * through CoroutinesRoom.execute and wraps its statement in an explicit transaction.
 * getAllAiResponse instead builds a Flow that reruns its SELECT whenever Room reports a change to
 * the ai table, so every insert or delete made here gives collectors a fresh list.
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

import co.eldarel.emailproviders.model.aiDb.EmailResponseDb;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class AiResponseDao_Impl implements AiResponseDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<EmailResponseDb> __insertionAdapterOfEmailResponseDb;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAiResponse;
    private final SharedSQLiteStatement __preparedStmtOfDeleteOldestIfNeeded;

    public AiResponseDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfEmailResponseDb = new EntityInsertionAdapter<EmailResponseDb>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, EmailResponseDb emailResponseDb) {
                // Column 1 goes through nullif(?, 0), so an id of 0 reaches SQLite as NULL rather
                // than 0. A nonzero id that already exists replaces that row under OR REPLACE.
                statement.bindLong(1, emailResponseDb.getId());
                // response is bound without a null check, unlike timestamp, so it must be non-null
                // here.
                statement.bindString(2, emailResponseDb.getResponse());
                if (emailResponseDb.getTimestamp() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, emailResponseDb.getTimestamp().longValue());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `ai` (`id`,`response`,`timestamp`) VALUES (nullif(?, 0),?,?)";
            }
        };
        this.__preparedStmtOfDeleteAiResponse = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM ai";
            }
        };
        this.__preparedStmtOfDeleteOldestIfNeeded = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "\n        DELETE FROM ai \n        WHERE id = (\n            SELECT id FROM ai \n            ORDER BY id ASC \n            LIMIT 1\n        )\n        AND (SELECT COUNT(*) FROM ai) >= 5\n    ";
            }
        };
    }

    @Override
    public Object insertAiResponse(final EmailResponseDb emailResponseDb, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The true argument above sends the work to Room's transaction executor, and the
                // transaction itself is opened here. endTransaction in finally commits only if
                // setTransactionSuccessful was reached; otherwise it rolls back.
                AiResponseDao_Impl.this.__db.beginTransaction();
                try {
                    AiResponseDao_Impl.this.__insertionAdapterOfEmailResponseDb.insert(emailResponseDb);
                    AiResponseDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AiResponseDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAiResponse(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The shared statement is acquired before the transaction and released in the
                // outer finally. That way it goes back for reuse even when the delete or the
                // commit throws.
                SupportSQLiteStatement statement = AiResponseDao_Impl.this.__preparedStmtOfDeleteAiResponse.acquire();
                try {
                    AiResponseDao_Impl.this.__db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        AiResponseDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        AiResponseDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    AiResponseDao_Impl.this.__preparedStmtOfDeleteAiResponse.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteOldestIfNeeded(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The size check lives inside the SQL, so no count is read here. With five rows
                // holding ids 3 to 7, id 3 is deleted and four remain; with four rows, or an empty
                // table, nothing changes.
                SupportSQLiteStatement statement = AiResponseDao_Impl.this.__preparedStmtOfDeleteOldestIfNeeded.acquire();
                try {
                    AiResponseDao_Impl.this.__db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        AiResponseDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        AiResponseDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    AiResponseDao_Impl.this.__preparedStmtOfDeleteOldestIfNeeded.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<EmailResponseDb>> getAllAiResponse() {
        // The query object is acquired once for the whole Flow and reused on every rerun. It is
        // released only from finalize, when the callable is garbage collected, not after each
        // read.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM ai", 0);
        // false means reads run outside a transaction. The table list names ai as the one whose
        // changes retrigger call.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"ai"}, new Callable<List<EmailResponseDb>>() {
            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public List<EmailResponseDb> call() {
                Cursor cursor = DBUtil.query(AiResponseDao_Impl.this.__db, statement, false, null);
                try {
                    // Columns are located by name, so a change in column order does not break the
                    // mapping, but a missing column throws IllegalArgumentException.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int responseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "response");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    ArrayList<EmailResponseDb> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // A NULL timestamp column stays null instead of being read as a number.
                        list.add(new EmailResponseDb(cursor.getInt(idIndex), cursor.getString(responseIndex), cursor.isNull(timestampIndex) ? null : Long.valueOf(cursor.getLong(timestampIndex))));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    /**
     * No type converters are needed, since every column maps to an int, String or Long.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
