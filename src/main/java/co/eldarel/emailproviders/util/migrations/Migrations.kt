/*
 * Room migrations that raise the schema from version 1 to 4, each step adding one table. Room
 * applies them in order from the installed version, so a version-1 database runs all three. Each
 * column list must match its entity exactly, because Room checks the schema after migrating and
 * fails on any difference.
 */
package co.eldarel.emailproviders.util.migrations

import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Log.d("Migration", "Applying MIGRATION_1_2")
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `ads` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `appVideoUrl` TEXT NOT NULL,
                `appIcon` TEXT NOT NULL,
                `googlePlayUrl` TEXT NOT NULL,
                `appName` TEXT NOT NULL,
                `companyName` TEXT NOT NULL,
                `packageName` TEXT NOT NULL,
                `startButtonColor` TEXT NOT NULL,
                `endButtonColor` TEXT NOT NULL
            )
            """.trimIndent(),
        )
    }
}
val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Log.d("Migration", "Applying MIGRATION_2_3")
        // The id uses AUTOINCREMENT, so SQLite never reuses the ids of deleted rows.
        database.execSQL(
            """
CREATE TABLE IF NOT EXISTS `message_table` (
    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
    `text` TEXT NOT NULL,
    `username` TEXT NOT NULL,
    `timestamp` INTEGER NOT NULL
)
            """.trimIndent(),
        )
    }
}
val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Unlike message_table, timestamp here is nullable with DEFAULT NULL, so the matching
        // entity field must be nullable too.
        database.execSQL(
            """
CREATE TABLE IF NOT EXISTS `ai` (
    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
    `response` TEXT NOT NULL,
    `timestamp` INTEGER DEFAULT NULL
)
            """.trimIndent(),
        )
    }
}
