/*
 * Implements UserCredentialDao on a RoomDatabase by wiring each method to SQLite. Inserts and
 * deletes go through CoroutinesRoom.execute with the in-transaction flag set. Each wraps its
 * statement in beginTransaction, setTransactionSuccessful and endTransaction, so an exception
 * leaves the transaction unmarked and it is rolled back. Reads acquire a RoomSQLiteQuery, bind
 * arguments and run it through CoroutinesRoom.execute with a cancellation signal. They map cursor
 * columns to UserCredential by name, then close the cursor and release the query in finally. The
 * capped insert is delegated to the interface's default helper, which calls back into getItemCount
 * and the insert here.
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

import co.eldarel.emailproviders.model.UserCredential;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class UserCredentialDao_Impl implements UserCredentialDao {
    /**
     * Database that every statement and transaction in this class runs against.
     */
    private final RoomDatabase __db;
    /**
     * Insert statement built once here and bound again for each entity in bind.
     */
    private final EntityInsertionAdapter<UserCredential> __insertionAdapterOfUserCredential;
    private final SharedSQLiteStatement __preparedStmtOfDeleteUserCredantials;

    public UserCredentialDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfUserCredential = new EntityInsertionAdapter<UserCredential>(roomDatabase) {
            @Override
            public String createQuery() {
                // The id goes through nullif(?, 0), so an id of 0 is written as NULL rather than
                // 0. OR REPLACE removes any existing row that conflicts on a unique constraint
                // before inserting.
                return "INSERT OR REPLACE INTO `users` (`id`,`email`,`createdDate`,`token`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, UserCredential userCredential) {
                // Bind indexes 1 to 4 must match the column order in createQuery above.
                supportSQLiteStatement.bindLong(1, userCredential.getId());
                supportSQLiteStatement.bindString(2, userCredential.getEmail());
                supportSQLiteStatement.bindString(3, userCredential.getCreatedDate());
                supportSQLiteStatement.bindString(4, userCredential.getToken());
            }
        };
        // The delete statement is compiled once and shared; each use brackets it with acquire and
        // release.
        this.__preparedStmtOfDeleteUserCredantials = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM users WHERE email=?";
            }
        };
    }

    /**
     * No type converters are needed to map the users columns.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insetUserCredantialDao(final UserCredential userCredential, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // endTransaction runs in finally, but setTransactionSuccessful is reached only if
                // insert returns, so a failing insert is rolled back.
                UserCredentialDao_Impl.this.__db.beginTransaction();
                try {
                    UserCredentialDao_Impl.this.__insertionAdapterOfUserCredential.insert(userCredential);
                    UserCredentialDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserCredentialDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertIfLessThanFive(UserCredential userCredential, Continuation<? super Unit> continuation) {
        // Passes this instance in, so the helper's count and insert run through this class's own
        // methods.
        return UserCredentialDao.DefaultImpls.insertIfLessThanFive(this, userCredential, continuation);
    }

    @Override
    public Object deleteUserCredantials(final String str, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // Bound before the try and released in the outer finally whether the delete
                // succeeds or throws, so the shared statement is always handed back for reuse.
                SupportSQLiteStatement acquire = UserCredentialDao_Impl.this.__preparedStmtOfDeleteUserCredantials.acquire();
                acquire.bindString(1, str);
                try {
                    UserCredentialDao_Impl.this.__db.beginTransaction();
                    try {
                        // Deletes every row whose email matches exactly; when nothing matches, no
                        // row is removed and no error is raised.
                        acquire.executeUpdateDelete();
                        UserCredentialDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        UserCredentialDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    UserCredentialDao_Impl.this.__preparedStmtOfDeleteUserCredantials.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object findUserByEmail(String str, Continuation<? super UserCredential> continuation) {
        // Acquired and bound on the calling thread; the callable releases it in finally after
        // closing the cursor.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM users WHERE email = ?", 1);
        acquire.bindString(1, str);
        // false because a read needs no transaction; the cancellation signal lets the query stop
        // if the calling coroutine is cancelled.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<UserCredential>() {
            @Override // java.util.concurrent.Callable
            public UserCredential call() throws Exception {
                Cursor query = DBUtil.query(UserCredentialDao_Impl.this.__db, acquire, false, null);
                try {
                    // Columns are looked up by name, and a missing column throws instead of
                    // reading the wrong index.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "email");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "createdDate");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "token");
                    UserCredential userCredential = null;
                    // Only the first matching row is mapped; with no match the result stays null.
                    if (query.moveToFirst()) {
                        userCredential = new UserCredential(query.getInt(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4));
                    }
                    return userCredential;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllUserCredantials(Continuation<? super List<UserCredential>> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM users", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<UserCredential>>() {
            @Override // java.util.concurrent.Callable
            public List<UserCredential> call() throws Exception {
                Cursor query = DBUtil.query(UserCredentialDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "email");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "createdDate");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "token");
                    // Sized to the row count; an empty table gives an empty list, not null.
                    ArrayList<UserCredential> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new UserCredential(query.getInt(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getItemCount(Continuation<? super Integer> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM users", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                Cursor query = DBUtil.query(UserCredentialDao_Impl.this.__db, acquire, false, null);
                try {
                    // COUNT(*) yields a single row; the 0 fallback covers a cursor with no rows.
                    return Integer.valueOf(query.moveToFirst() ? query.getInt(0) : 0);
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }
}
