/*
 * Implements SettingApiDbDao on Room. Writes run through CoroutinesRoom.execute inside a
 * transaction. Reads run through CoroutinesRoom.createFlow, which repeats the query whenever the
 * settings table changes. The insertion adapter and the shared delete statement are built once in
 * the constructor and reused by every call. Both reads map each cursor row to SettingsApiDb in the
 * same nine-column order that the insert binds.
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

import co.eldarel.emailproviders.model.SettingsApiDb;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SettingApiDbDao_Impl implements SettingApiDbDao {
    /**
     * Every query, transaction and statement of this class runs against this database.
     */
    private final RoomDatabase __db;
    /**
     * Reuses one INSERT OR REPLACE statement, binding it again for each entity inserted.
     */
    private final EntityInsertionAdapter<SettingsApiDb> __insertionAdapterOfSettingsApiDb;
    /**
     * Pooled DELETE statement; every acquire must be matched by a release so later calls can reuse
     * it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteSettingsApiDb;

    public SettingApiDbDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfSettingsApiDb = new EntityInsertionAdapter<SettingsApiDb>(roomDatabase) {
            @Override
            public String createQuery() {
                // nullif turns a bound id of 0 into NULL, so such a row is not stored under key 0.
                // Any other id, say 5, is written as given and replaces a row it conflicts with.
                return "INSERT OR REPLACE INTO `settings` (`id`,`version`,`requestTime`,`mailUsername`,`mailTo`,`mailHost`,`mailPassword`,`mailPort`,`socialMedia`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SettingsApiDb settingsApiDb) {
                // Parameter positions 1 to 9 follow the column list of createQuery; reordering one
                // side without the other writes values into the wrong columns.
                statement.bindLong(1, settingsApiDb.getId());
                statement.bindString(2, settingsApiDb.getVersion());
                statement.bindString(3, settingsApiDb.getRequestTime());
                statement.bindString(4, settingsApiDb.getMailUsername());
                statement.bindString(5, settingsApiDb.getMailTo());
                statement.bindString(6, settingsApiDb.getMailHost());
                statement.bindString(7, settingsApiDb.getMailPassword());
                statement.bindString(8, settingsApiDb.getMailPort());
                statement.bindString(9, settingsApiDb.getSocialMedia());
            }
        };
        this.__preparedStmtOfDeleteSettingsApiDb = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM settings WHERE version = ?";
            }
        };
    }

    @Override
    public Object insetSettingApiDbDao(final SettingsApiDb settingsApiDb, Continuation<? super Unit> continuation) {
        // true runs the block on the database's transaction executor; the suspended caller resumes
        // with Unit or with the exception the block throws.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SettingApiDbDao_Impl.this.__db.beginTransaction();
                try {
                    SettingApiDbDao_Impl.this.__insertionAdapterOfSettingsApiDb.insert(settingsApiDb);
                    // If insert throws, this line is skipped and endTransaction rolls the write
                    // back.
                    SettingApiDbDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs in finally and commits only when marked successful; without it the
                    // transaction would stay open on this connection.
                    SettingApiDbDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteSettingsApiDb(final String version, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Borrows the shared statement; while another call holds it, acquire hands out a
                // fresh one instead.
                SupportSQLiteStatement statement = SettingApiDbDao_Impl.this.__preparedStmtOfDeleteSettingsApiDb.acquire();
                // Binds this call's version; a version that matches no rows deletes nothing and
                // still completes normally.
                statement.bindString(1, version);
                try {
                    SettingApiDbDao_Impl.this.__db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        SettingApiDbDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        SettingApiDbDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    // Returned in finally so a failed delete does not keep the shared statement
                    // taken.
                    SettingApiDbDao_Impl.this.__preparedStmtOfDeleteSettingsApiDb.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<SettingsApiDb>> getAllSettingsApiDb() {
        // The query object must outlive a single run because each table change runs it again.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM settings", 0);
        // Watches only the settings table: a write to it, such as the insert above, makes the flow
        // run call again and emit the new list. false runs the read outside a transaction.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"settings"}, new Callable<List<SettingsApiDb>>() {
            @Override
            public void finalize() {
                // Releasing here rather than after call keeps the query usable for every run until
                // the callable is collected.
                statement.release();
            }

            @Override
            public List<SettingsApiDb> call() {
                // false leaves the cursor uncopied, and null passes no cancellation signal.
                Cursor cursor = DBUtil.query(SettingApiDbDao_Impl.this.__db, statement, false, null);
                try {
                    // Column positions are found once per run and throw if a column is missing,
                    // before any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int versionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "version");
                    int requestTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "requestTime");
                    int mailUsernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mailUsername");
                    int mailToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mailTo");
                    int mailHostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mailHost");
                    int mailPasswordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mailPassword");
                    int mailPortIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mailPort");
                    int socialMediaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "socialMedia");
                    // Sized to the row count; an empty table yields an empty list, not null.
                    ArrayList<SettingsApiDb> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new SettingsApiDb(cursor.getInt(idIndex), cursor.getString(versionIndex), cursor.getString(requestTimeIndex),
                                cursor.getString(mailUsernameIndex), cursor.getString(mailToIndex), cursor.getString(mailHostIndex),
                                cursor.getString(mailPasswordIndex), cursor.getString(mailPortIndex), cursor.getString(socialMediaIndex)));
                    }
                    return list;
                } finally {
                    // Closed even when mapping throws, so the cursor is not left open.
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Flow<List<SettingsApiDb>> getAllSettingsApiDbByVersion(String version) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM settings WHERE version = ?", 1);
        // Bound once here, so every run of this flow filters by the same version; another version
        // needs a new call. A write to any settings row, even one of another version, still runs
        // the query again.
        statement.bindString(1, version);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"settings"}, new Callable<List<SettingsApiDb>>() {
            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public List<SettingsApiDb> call() {
                Cursor cursor = DBUtil.query(SettingApiDbDao_Impl.this.__db, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int versionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "version");
                    int requestTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "requestTime");
                    int mailUsernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mailUsername");
                    int mailToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mailTo");
                    int mailHostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mailHost");
                    int mailPasswordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mailPassword");
                    int mailPortIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mailPort");
                    int socialMediaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "socialMedia");
                    ArrayList<SettingsApiDb> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new SettingsApiDb(cursor.getInt(idIndex), cursor.getString(versionIndex), cursor.getString(requestTimeIndex),
                                cursor.getString(mailUsernameIndex), cursor.getString(mailToIndex), cursor.getString(mailHostIndex),
                                cursor.getString(mailPasswordIndex), cursor.getString(mailPortIndex), cursor.getString(socialMediaIndex)));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    /**
     * All columns are plain numbers and strings, so no type converters are required.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
