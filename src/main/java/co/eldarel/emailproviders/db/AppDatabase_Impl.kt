/*
 * Builds and checks the SQLite schema behind AppDatabase and hands out its five DAOs.
 * createOpenHelper wraps a RoomOpenHelper delegate whose callbacks create, drop, validate and open
 * the tables users, settings, ads, message_table and ai, plus room_master_table, which holds the
 * identity hash. The same five table names recur in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, so adding or renaming a table
 * means editing every one of these lists together. onOpen stores the connection and starts the
 * invalidation tracker before any user callback runs. DAO instances are built lazily on first
 * request and reused for the life of this object.
 */
package co.eldarel.emailproviders.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import co.eldarel.emailproviders.db.dao.AiResponseDao
import co.eldarel.emailproviders.db.dao.AiResponseDao_Impl
import co.eldarel.emailproviders.db.dao.CustomAdsApiDbDao
import co.eldarel.emailproviders.db.dao.CustomAdsApiDbDao_Impl
import co.eldarel.emailproviders.db.dao.MessageDao
import co.eldarel.emailproviders.db.dao.MessageDao_Impl
import co.eldarel.emailproviders.db.dao.SettingApiDbDao
import co.eldarel.emailproviders.db.dao.SettingApiDbDao_Impl
import co.eldarel.emailproviders.db.dao.UserCredentialDao
import co.eldarel.emailproviders.db.dao.UserCredentialDao_Impl

/**
 * Concrete AppDatabase that fills in the hooks the abstract base needs: the open helper with its
 * schema delegate, the invalidation tracker, table clearing, converter and migration lists, and
 * the DAO accessors.
 */
@Suppress("DEPRECATION", "PrivatePropertyName")
class AppDatabase_Impl : AppDatabase() {
    /**
     * Each DAO sits in a Kotlin lazy, so its implementation is built on the first accessor call
     * and the same instance is returned afterward. The default synchronized mode means concurrent
     * first calls still produce one instance. Passing this ties each DAO to this database's helper
     * and transactions.
     */
    private val _userCredentialDao: Lazy<UserCredentialDao> = lazy {
        UserCredentialDao_Impl(this)
    }

    /**
     * Backs settingsApiDbDao(); the field name says settings while the type says Setting, so
     * search by the accessor when tracing it.
     */
    private val _settingsApiDbDao: Lazy<SettingApiDbDao> = lazy {
        SettingApiDbDao_Impl(this)
    }

    private val _customAdsApiDbDao: Lazy<CustomAdsApiDbDao> = lazy {
        CustomAdsApiDbDao_Impl(this)
    }

    private val _messageDao: Lazy<MessageDao> = lazy {
        MessageDao_Impl(this)
    }

    private val _aiResponseDao: Lazy<AiResponseDao> = lazy {
        AiResponseDao_Impl(this)
    }

    /**
     * Assembles the open helper. RoomOpenHelper receives the schema delegate and both hashes, and
     * the factory from the builder configuration turns that into the actual SQLite helper. The
     * delegate callbacks run only when a connection is first opened, not during this call.
     */
    public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The 4 given to Delegate is the schema version. A fresh database runs createAllTables. A
        // stored one at a lower version needs migrations from the builder or a destructive
        // fallback, since getAutoMigrations returns none.
        val _openCallback: RoomOpenHelper = RoomOpenHelper(
            configuration = config,
            delegate = object : RoomOpenHelper.Delegate(4) {
                // Runs on a brand-new database and again after a destructive reset. IF NOT EXISTS
                // keeps it from failing on tables already present. Each column list must agree
                // with the matching TableInfo map in onValidateSchema, or the schema check rejects
                // the database.
                override fun createAllTables(connection: SupportSQLiteDatabase) {
                    connection.execSQL(
                        "CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `email` TEXT NOT NULL, `createdDate` TEXT NOT NULL, `token` TEXT NOT NULL)"
                    )
                    connection.execSQL(
                        "CREATE TABLE IF NOT EXISTS `settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `version` TEXT NOT NULL, `requestTime` TEXT NOT NULL, `mailUsername` TEXT NOT NULL, `mailTo` TEXT NOT NULL, `mailHost` TEXT NOT NULL, `mailPassword` TEXT NOT NULL, `mailPort` TEXT NOT NULL, `socialMedia` TEXT NOT NULL)"
                    )
                    connection.execSQL(
                        "CREATE TABLE IF NOT EXISTS `ads` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appVideoUrl` TEXT NOT NULL, `appIcon` TEXT NOT NULL, `googlePlayUrl` TEXT NOT NULL, `appName` TEXT NOT NULL, `companyName` TEXT NOT NULL, `packageName` TEXT NOT NULL, `startButtonColor` TEXT NOT NULL, `endButtonColor` TEXT NOT NULL)"
                    )
                    connection.execSQL(
                        "CREATE TABLE IF NOT EXISTS `message_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `username` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)"
                    )
                    // timestamp in ai is the only column created without NOT NULL. This matches
                    // notNull = false in its validation entry.
                    connection.execSQL(
                        "CREATE TABLE IF NOT EXISTS `ai` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `response` TEXT NOT NULL, `timestamp` INTEGER)"
                    )
                    // room_master_table keeps the identity hash between opens. On later opens
                    // RoomOpenHelper compares the stored value with identityHash or legacyHash and
                    // refuses to open on a mismatch. The string written below must therefore equal
                    // the identityHash argument.
                    connection.execSQL(
                        "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
                    )
                    // INSERT OR REPLACE on the fixed id keeps a single row, overwriting any
                    // earlier hash instead of adding a second row.
                    connection.execSQL(
                        "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '37b7b3c6406f16846e5f7eb55cf1f67f')"
                    )
                }

                // Drops only the five entity tables and leaves room_master_table alone, whose row
                // createAllTables rewrites. The destructive-migration callbacks run after the
                // drops, so listeners see the tables already gone.
                override fun dropAllTables(connection: SupportSQLiteDatabase) {
                    connection.execSQL("DROP TABLE IF EXISTS `users`")
                    connection.execSQL("DROP TABLE IF EXISTS `settings`")
                    connection.execSQL("DROP TABLE IF EXISTS `ads`")
                    connection.execSQL("DROP TABLE IF EXISTS `message_table`")
                    connection.execSQL("DROP TABLE IF EXISTS `ai`")
                    // mCallbacks holds the builder's callbacks and may be null when none were
                    // added. Copying it to a local allows one null check before the loop.
                    val _callbacks = mCallbacks
                    if (_callbacks != null) {
                        for (_callback in _callbacks) {
                            _callback.onDestructiveMigration(connection)
                        }
                    }
                }

                // User onCreate callbacks run after the tables are created, so they can insert
                // seed rows.
                override fun onCreate(connection: SupportSQLiteDatabase) {
                    val _callbacks = mCallbacks
                    if (_callbacks != null) {
                        for (_callback in _callbacks) {
                            _callback.onCreate(connection)
                        }
                    }
                }

                // The connection is stored and the invalidation tracker set up before user onOpen
                // callbacks. Callbacks that query or observe tables therefore find the tracker
                // ready.
                override fun onOpen(connection: SupportSQLiteDatabase) {
                    mDatabase = connection
                    internalInitInvalidationTracker(connection)
                    val _callbacks = mCallbacks
                    if (_callbacks != null) {
                        for (_callback in _callbacks) {
                            _callback.onOpen(connection)
                        }
                    }
                }

                // Before migration steps run, this removes any triggers Room made to keep FTS
                // tables in sync, so that table changes in a migration are not hindered by them.
                // None of the five tables here is declared as FTS.
                override fun onPreMigrate(connection: SupportSQLiteDatabase) {
                    dropFtsSyncTriggers(connection)
                }

                public override fun onPostMigrate(connection: SupportSQLiteDatabase) {
                }

                // Compares each table's expected layout with the one read from the connection, in
                // the order users, settings, ads, message_table, ai. It returns at the first
                // mismatch with an Expected/Found message, and RoomOpenHelper then fails the open
                // with that text. Equality covers column names, types, nullability and key
                // positions, plus foreign keys and indices.
                public override fun onValidateSchema(connection: SupportSQLiteDatabase):
                        RoomOpenHelper.ValidationResult {
                    // primaryKeyPosition 1 marks id as the sole key column, and 0 means a column
                    // is outside the key. AUTOINCREMENT is not part of this comparison, since the
                    // column info read back shows only name, type, NOT NULL, default and key
                    // position.
                    val _columnsUsers: Map<String, TableInfo.Column> = mapOf(
                        "id" to TableInfo.Column(name = "id", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                        "email" to TableInfo.Column(name = "email", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                        "createdDate" to TableInfo.Column(name = "createdDate", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                        "token" to TableInfo.Column(name = "token", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
                    )
                    // These sets are empty because no table declares foreign keys or indices. An
                    // index added to an entity would have to appear both here and in
                    // createAllTables.
                    val _foreignKeysUsers: Set<TableInfo.ForeignKey> = mutableSetOf()
                    val _indicesUsers: Set<TableInfo.Index> = mutableSetOf()
                    val _infoUsers: TableInfo = TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers)
                    // TableInfo.read inspects the live connection. A missing table comes back with
                    // no columns, which never equals the expected map, so validation reports it
                    // instead of throwing.
                    val _existingUsers: TableInfo = TableInfo.read(connection, "users")
                    if (!_infoUsers.equals(_existingUsers)) {
                        // The message pairs the table with its entity class, so a mismatch points
                        // to the model whose fields should be checked.
                        return RoomOpenHelper.ValidationResult(
                            isValid = false,
                            expectedFoundMsg = """
                                    |users(co.eldarel.emailproviders.model.UserCredential).
                                    | Expected:
                                    |""".trimMargin() + _infoUsers + """
                                    |
                                    | Found:
                                    |""".trimMargin() + _existingUsers
                        )
                    }
                    val _columnsSettings: Map<String, TableInfo.Column> = mapOf(
                        "id" to TableInfo.Column(name = "id", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                        "version" to TableInfo.Column(name = "version", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                        "requestTime" to TableInfo.Column(name = "requestTime", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                        "mailUsername" to TableInfo.Column(name = "mailUsername", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                        "mailTo" to TableInfo.Column(name = "mailTo", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                        "mailHost" to TableInfo.Column(name = "mailHost", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                        "mailPassword" to TableInfo.Column(name = "mailPassword", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                        "mailPort" to TableInfo.Column(name = "mailPort", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                        "socialMedia" to TableInfo.Column(name = "socialMedia", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
                    )
                    val _foreignKeysSettings: Set<TableInfo.ForeignKey> = mutableSetOf()
                    val _indicesSettings: Set<TableInfo.Index> = mutableSetOf()
                    val _infoSettings: TableInfo = TableInfo("settings", _columnsSettings, _foreignKeysSettings, _indicesSettings)
                    val _existingSettings: TableInfo = TableInfo.read(connection, "settings")
                    if (!_infoSettings.equals(_existingSettings)) {
                        return RoomOpenHelper.ValidationResult(
                            isValid = false,
                            expectedFoundMsg = """
                                    |settings(co.eldarel.emailproviders.model.SettingsApiDb).
                                    | Expected:
                                    |""".trimMargin() + _infoSettings + """
                                    |
                                    | Found:
                                    |""".trimMargin() + _existingSettings
                        )
                    }
                    val _columnsAds: Map<String, TableInfo.Column> = mapOf(
                        "id" to TableInfo.Column(name = "id", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                        "appVideoUrl" to TableInfo.Column(name = "appVideoUrl", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                        "appIcon" to TableInfo.Column(name = "appIcon", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                        "googlePlayUrl" to TableInfo.Column(name = "googlePlayUrl", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                        "appName" to TableInfo.Column(name = "appName", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                        "companyName" to TableInfo.Column(name = "companyName", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                        "packageName" to TableInfo.Column(name = "packageName", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                        "startButtonColor" to TableInfo.Column(name = "startButtonColor", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                        "endButtonColor" to TableInfo.Column(name = "endButtonColor", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
                    )
                    val _foreignKeysAds: Set<TableInfo.ForeignKey> = mutableSetOf()
                    val _indicesAds: Set<TableInfo.Index> = mutableSetOf()
                    val _infoAds: TableInfo = TableInfo("ads", _columnsAds, _foreignKeysAds, _indicesAds)
                    val _existingAds: TableInfo = TableInfo.read(connection, "ads")
                    if (!_infoAds.equals(_existingAds)) {
                        return RoomOpenHelper.ValidationResult(
                            isValid = false,
                            expectedFoundMsg = """
                                    |ads(co.eldarel.emailproviders.model.CustomAdsApiDb).
                                    | Expected:
                                    |""".trimMargin() + _infoAds + """
                                    |
                                    | Found:
                                    |""".trimMargin() + _existingAds
                        )
                    }
                    // message_table requires timestamp to be non-null, unlike the timestamp column
                    // in ai below.
                    val _columnsMessageTable: Map<String, TableInfo.Column> = mapOf(
                        "id" to TableInfo.Column(name = "id", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                        "text" to TableInfo.Column(name = "text", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                        "username" to TableInfo.Column(name = "username", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                        "timestamp" to TableInfo.Column(name = "timestamp", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
                    )
                    val _foreignKeysMessageTable: Set<TableInfo.ForeignKey> = mutableSetOf()
                    val _indicesMessageTable: Set<TableInfo.Index> = mutableSetOf()
                    val _infoMessageTable: TableInfo = TableInfo("message_table", _columnsMessageTable, _foreignKeysMessageTable, _indicesMessageTable)
                    val _existingMessageTable: TableInfo = TableInfo.read(connection, "message_table")
                    if (!_infoMessageTable.equals(_existingMessageTable)) {
                        return RoomOpenHelper.ValidationResult(
                            isValid = false,
                            expectedFoundMsg = """
                                    |message_table(co.eldarel.emailproviders.model.Message).
                                    | Expected:
                                    |""".trimMargin() + _infoMessageTable + """
                                    |
                                    | Found:
                                    |""".trimMargin() + _existingMessageTable
                        )
                    }
                    // Here timestamp is nullable (notNull = false). For example, a migration that
                    // recreates ai with timestamp INTEGER NOT NULL would fail this check.
                    val _columnsAi: Map<String, TableInfo.Column> = mapOf(
                        "id" to TableInfo.Column(name = "id", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                        "response" to TableInfo.Column(name = "response", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                        "timestamp" to TableInfo.Column(name = "timestamp", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
                    )
                    val _foreignKeysAi: Set<TableInfo.ForeignKey> = mutableSetOf()
                    val _indicesAi: Set<TableInfo.Index> = mutableSetOf()
                    val _infoAi: TableInfo = TableInfo("ai", _columnsAi, _foreignKeysAi, _indicesAi)
                    val _existingAi: TableInfo = TableInfo.read(connection, "ai")
                    if (!_infoAi.equals(_existingAi)) {
                        return RoomOpenHelper.ValidationResult(
                            isValid = false,
                            expectedFoundMsg = """
                                    |ai(co.eldarel.emailproviders.model.aiDb.EmailResponseDb).
                                    | Expected:
                                    |""".trimMargin() + _infoAi + """
                                    |
                                    | Found:
                                    |""".trimMargin() + _existingAi
                        )
                    }
                    // Reached only when all five tables matched.
                    return RoomOpenHelper.ValidationResult(isValid = true, expectedFoundMsg = null)
                }
            },
            identityHash = "37b7b3c6406f16846e5f7eb55cf1f67f",
            legacyHash = "8cf013ff82d725baafcab77e9865df7a"
        )
        // The two false arguments are useNoBackupDirectory and allowDataLossOnRecovery.
        // config.name is passed through, and a null name gives an in-memory database with the
        // framework helper.
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(config.context, config.name,
            _openCallback, false, false)
        // The factory comes from the builder configuration, so another SQLite implementation can
        // be plugged in without changing this class.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    /**
     * Lists every table whose changes notify observers. A table left out here would not cause
     * observable DAO queries to re-run. The empty maps mean there are no FTS shadow tables and no
     * views.
     */
    public override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "users", "settings", "ads", "message_table", "ai")
    }

    /**
     * Empties all five tables while keeping their structure, then reclaims file space.
     */
    public override fun clearAllTables() {
        // Rejects a main-thread call, since the deletes, checkpoint and VACUUM can take time.
        super.assertNotMainThread()
        // This is the same writable connection that beginTransaction uses, so the deletes below
        // join that transaction.
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            // All five deletes commit together or not at all. Their order does not matter because
            // no table has foreign keys.
            super.beginTransaction()
            // DELETE does not reset AUTOINCREMENT counters in SQLite. If users had reached id 7,
            // the next insert after clearing still gets 8.
            _db.execSQL("DELETE FROM `users`")
            _db.execSQL("DELETE FROM `settings`")
            _db.execSQL("DELETE FROM `ads`")
            _db.execSQL("DELETE FROM `message_table`")
            _db.execSQL("DELETE FROM `ai`")
            super.setTransactionSuccessful()
        } finally {
            // endTransaction runs even when a delete throws. The work is rolled back unless
            // setTransactionSuccessful was reached.
            super.endTransaction()
            // A FULL checkpoint copies write-ahead log content into the main file. The cursor is
            // closed at once because only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction. If the caller had an outer transaction open,
            // this one was nested and VACUUM is skipped; otherwise it shrinks the file after the
            // deletes.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Maps each DAO interface to the converter classes its implementation needs, so Room can check
     * them against the converters supplied to the builder.
     */
    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = mutableMapOf()
        _typeConvertersMap.put(UserCredentialDao::class.java, UserCredentialDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(SettingApiDbDao::class.java, SettingApiDbDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(CustomAdsApiDbDao::class.java, CustomAdsApiDbDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(MessageDao::class.java, MessageDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(AiResponseDao::class.java, AiResponseDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * No auto-migration specs are declared, so the set is empty.
     */
    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    /**
     * Returns no auto-migrations. Upgrading an older file to version 4 depends on migrations or
     * fallback behavior set on the builder.
     */
    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    /**
     * Each accessor returns the lazily built DAO, the same instance on every call.
     */
    public override fun userCredentialDao(): UserCredentialDao = _userCredentialDao.value

    public override fun settingsApiDbDao(): SettingApiDbDao = _settingsApiDbDao.value

    public override fun customAdsApiDbDao(): CustomAdsApiDbDao = _customAdsApiDbDao.value

    public override fun messageDao(): MessageDao = _messageDao.value

    public override fun aiResponseDao(): AiResponseDao = _aiResponseDao.value
}
