/*
 * Room's implementation of CustomAdsApiDbDao over the ads table: insert or replace one row, delete
 * every row, and observe all rows as a Flow. Both writes suspend through CoroutinesRoom.execute
 * inside a transaction. The query Flow re-runs its SELECT whenever Room marks the ads table
 * changed and emits the whole list each time.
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

import co.eldarel.emailproviders.model.CustomAdsApiDb;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class CustomAdsApiDbDao_Impl implements CustomAdsApiDbDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<CustomAdsApiDb> __insertionAdapterOfCustomAdsApiDb;
    private final SharedSQLiteStatement __preparedStmtOfDeleteCustomAdsApiDb;

    public CustomAdsApiDbDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // nullif(?, 0) turns an id of 0 into NULL so SQLite can assign the key, and OR REPLACE
        // overwrites a row whose id already exists. For example, id 0 inserts a new row and id 5
        // replaces row 5.
        this.__insertionAdapterOfCustomAdsApiDb = new EntityInsertionAdapter<CustomAdsApiDb>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `ads` (`id`,`appVideoUrl`,`appIcon`,`googlePlayUrl`,`appName`,`companyName`,`packageName`,`startButtonColor`,`endButtonColor`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CustomAdsApiDb customAdsApiDb) {
                // Every text column uses bindString, so each getter has to return a non-null
                // string, since binding null this way throws.
                statement.bindLong(1, customAdsApiDb.getId());
                statement.bindString(2, customAdsApiDb.getAppVideoUrl());
                statement.bindString(3, customAdsApiDb.getAppIcon());
                statement.bindString(4, customAdsApiDb.getGooglePlayUrl());
                statement.bindString(5, customAdsApiDb.getAppName());
                statement.bindString(6, customAdsApiDb.getCompanyName());
                statement.bindString(7, customAdsApiDb.getPackageName());
                statement.bindString(8, customAdsApiDb.getStartButtonColor());
                statement.bindString(9, customAdsApiDb.getEndButtonColor());
            }
        };
        // Prepared once and shared across calls through acquire and release.
        this.__preparedStmtOfDeleteCustomAdsApiDb = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM ads";
            }
        };
    }

    @Override
    public Object insetCustomAdsApiDb(final CustomAdsApiDb customAdsApiDb, Continuation<? super Unit> continuation) {
        // The true argument runs the insert as a transaction on Room's transaction executor, and
        // the call suspends until it finishes.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                CustomAdsApiDbDao_Impl.this.__db.beginTransaction();
                // If insert throws, endTransaction runs without setTransactionSuccessful and the
                // write is rolled back.
                try {
                    CustomAdsApiDbDao_Impl.this.__insertionAdapterOfCustomAdsApiDb.insert(customAdsApiDb);
                    CustomAdsApiDbDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CustomAdsApiDbDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteCustomAdsApiDb(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Acquired outside the transaction and released in the outer finally, so the
                // statement returns to its shared slot even when the delete throws.
                SupportSQLiteStatement statement = CustomAdsApiDbDao_Impl.this.__preparedStmtOfDeleteCustomAdsApiDb.acquire();
                try {
                    CustomAdsApiDbDao_Impl.this.__db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        CustomAdsApiDbDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        CustomAdsApiDbDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    CustomAdsApiDbDao_Impl.this.__preparedStmtOfDeleteCustomAdsApiDb.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<CustomAdsApiDb>> getAllCustomAdsApiDb() {
        // The query has no arguments and serves every re-run of the Flow.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM ads", 0);
        // false leaves the read outside a transaction; the table list ["ads"] is what Room watches
        // for invalidation.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"ads"}, new Callable<List<CustomAdsApiDb>>() {
            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public List<CustomAdsApiDb> call() {
                Cursor cursor = DBUtil.query(CustomAdsApiDbDao_Impl.this.__db, statement, false, null);
                try {
                    // Columns are found by name, so a missing column throws rather than reading
                    // the wrong index.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int appVideoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appVideoUrl");
                    int appIconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appIcon");
                    int googlePlayUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "googlePlayUrl");
                    int appNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appName");
                    int companyNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "companyName");
                    int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
                    int startButtonColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startButtonColor");
                    int endButtonColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endButtonColor");
                    // An empty table yields an empty list, not null.
                    ArrayList<CustomAdsApiDb> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new CustomAdsApiDb(cursor.getInt(idIndex), cursor.getString(appVideoUrlIndex), cursor.getString(appIconIndex),
                                cursor.getString(googlePlayUrlIndex), cursor.getString(appNameIndex), cursor.getString(companyNameIndex),
                                cursor.getString(packageNameIndex), cursor.getString(startButtonColorIndex), cursor.getString(endButtonColorIndex)));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    /**
     * The entity needs no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
