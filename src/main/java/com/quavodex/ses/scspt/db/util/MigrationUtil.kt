/*
 * Upgrades the app's SQLite schema one version at a time. Each Migration object pairs a start
 * version with an end version and runs SQL through execSQL. The nested AUTO_MIGRATION objects hold
 * only version bounds. MIGRATION_LIST gathers the hand-written steps, and the steps it skips (6→7,
 * 9→10 and 13→14) are exactly those bounds, so together they span versions 3 to 14. Several steps
 * drop and recreate tables, which throws away the rows those tables held.
 */
package com.quavodex.ses.scspt.db.util

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MigrationUtil {
    /**
     * Adds StatusBarItemEntity keyed by type alone, so it holds at most one row per type value;
     * cancelButtonUUID is its only nullable column.
     */
    val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `StatusBarItemEntity` (" +
                        "`type` INTEGER NOT NULL, " +
                        "`message` TEXT NOT NULL, " +
                        "`cancelButtonUUID` TEXT, " +
                        "`loading` INTEGER NOT NULL, " +
                        "`addedTime` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`type`))"
            )
        }
    }

    // Version bounds of the automatic migrations
    object AUTO_MIGRATION_6_7 {
        /**
         * As const val these are compile-time constants, so unlike a plain val they may appear in
         * annotation arguments.
         */
        const val from = 6
        const val to = 7
    }

    /**
     * No hand-written Migration covers 9→10, so this pair is the only record of that step here.
     */
    object AUTO_MIGRATION_9_10 {
        const val from = 9
        const val to = 10
    }

    /**
     * Starts where MIGRATION_12_13, the last hand-written step, ends.
     */
    object AUTO_MIGRATION_13_14 {
        const val from = 13
        const val to = 14
    }

    val MIGRATION_4_5 = object : Migration(4, 5) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Without IF EXISTS this throws if booking is missing, so a version-4 database must
            // already have the table; its rows are not copied across.
            db.execSQL("DROP TABLE `booking`")

            // The recreated table gets an autoincrement id and leaves date, codeId and codeIdType
            // nullable; latitude and longitude arrive later in 8→9.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `booking` (" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`bookType` TEXT NOT NULL, " +
                        "`date` TEXT, " +
                        "`codeId` TEXT, " +
                        "`codeIdType` TEXT" +
                        ")",
            )
        }
    }

    /**
     * Only creates tables and leaves existing ones untouched; IF NOT EXISTS keeps each statement
     * from failing when a table is already present.
     */
    val MIGRATION_5_6 = object : Migration(5, 6) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `book_cost_center_table` (" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`costCenter` TEXT NOT NULL, " +
                        "`costType` TEXT NOT NULL, " +
                        "`costUnit` TEXT NOT NULL, " +
                        "`date` TEXT NOT NULL" +
                        ")",
            )

            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `v_cost_id_table` (" +
                        "`vCostId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`costCenter` TEXT NOT NULL, " +
                        "`costType` TEXT NOT NULL, " +
                        "`costUnit` TEXT NOT NULL" +
                        ")",
            )

            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `book_cost_center_favorites_table` (" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`costCenter` TEXT NOT NULL, " +
                        "`costType` TEXT NOT NULL, " +
                        "`costUnit` TEXT NOT NULL" +
                        ")",
            )

            // Keyed by the costCenter text itself; 12→13 replaces this table and the two below
            // with an id, value and text layout.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `cost_center_table` (" +
                        "`costCenter` TEXT NOT NULL, " +
                        "`title` TEXT NOT NULL, " +
                        "`description` TEXT NOT NULL, " +
                        "PRIMARY KEY(`costCenter`)" +
                        ")",
            )

            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `cost_type_table` (" +
                        "`costType` TEXT NOT NULL, " +
                        "`title` TEXT NOT NULL, " +
                        "`description` TEXT NOT NULL, " +
                        "PRIMARY KEY(`costType`)" +
                        ")",
            )

            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `cost_unit_table` (" +
                        "`costUnit` TEXT NOT NULL, " +
                        "`title` TEXT NOT NULL, " +
                        "`description` TEXT NOT NULL, " +
                        "PRIMARY KEY(`costUnit`)" +
                        ")",
            )
        }
    }

    /**
     * Dropping and recreating discards every stored row of dynamic_user_values_table, and the DROP
     * throws if the table does not exist.
     */
    val MIGRATION_7_8 = object : Migration(7, 8) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("DROP TABLE `dynamic_user_values_table`")

            // The key spans container, v0, v1 and v2, so equal values under different containers
            // are distinct rows.
            db.execSQL("""CREATE TABLE IF NOT EXISTS `dynamic_user_values_table`(
   `container` TEXT NOT NULL,
   `v0` TEXT NOT NULL,
   `v1` TEXT NOT NULL,
   `v2` TEXT NOT NULL,
   `d0` TEXT NOT NULL,
   `d1` TEXT NOT NULL,
   `d2` TEXT NOT NULL,
   `delim1` TEXT NOT NULL,
   `delim2` TEXT NOT NULL,
   `indexOrder` TEXT NOT NULL,
   `timestamp` INTEGER NOT NULL,
   `hits` INTEGER NOT NULL,
   `markedForRemoval` INTEGER NOT NULL,
   `synced` INTEGER NOT NULL,
   PRIMARY KEY(`container`, `v0`, `v1`, `v2`)
);""")
        }
    }

    val MIGRATION_8_9 = object : Migration(8, 9) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // SQLite treats the COLUMN keyword as optional, so this works like the ADD COLUMN in
            // 11→12; existing rows get NULL in each new column.
            db.execSQL("ALTER TABLE `book_cost_center_table` ADD `latitude` TEXT;")
            db.execSQL("ALTER TABLE `book_cost_center_table` ADD `longitude` TEXT;")
            db.execSQL("ALTER TABLE `booking` ADD `latitude` TEXT;")
            db.execSQL("ALTER TABLE `booking` ADD `longitude` TEXT;")
        }
    }

    /**
     * Creates group_actions_booking, where employeeIds is the only column besides id that may not
     * be NULL.
     */
    val MIGRATION_10_11 = object : Migration(10, 11) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("""CREATE TABLE IF NOT EXISTS `group_actions_booking`(
    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
    `type1` TEXT,
    `type2` TEXT,
    `type3` TEXT,
    `date` TEXT,
    `latitude` TEXT,
    `longitude` TEXT,
    `employeeIds` TEXT NOT NULL
);""")
        }
    }

    val MIGRATION_11_12 = object : Migration(11, 12) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Nullable, as SQLite allows an added NOT NULL column only with a non-null default;
            // existing rows read NULL.
            db.execSQL("ALTER TABLE `group_actions_booking` ADD COLUMN `useCase` INTEGER")
        }
    }

    val MIGRATION_12_13 = object : Migration(12, 13) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Each of the four tables is dropped before its CREATE, which has no IF NOT EXISTS and
            // would fail if the old table remained; all their rows are lost.
            db.execSQL("DROP TABLE `v_cost_id_table`")

            // INTEGER PRIMARY KEY without AUTOINCREMENT aliases the rowid, so ids of deleted rows
            // may be reused.
            db.execSQL("""CREATE TABLE `v_cost_id_table`(
    `id` INTEGER PRIMARY KEY NOT NULL,
    `costCenter` TEXT NOT NULL,
    `costType` TEXT NOT NULL,
    `costUnit` TEXT NOT NULL
)""")

            db.execSQL("DROP TABLE `cost_center_table`")

            db.execSQL("""CREATE TABLE `cost_center_table`(
    `id` INTEGER PRIMARY KEY NOT NULL,
    `value` TEXT NOT NULL,
    `text` TEXT
)""")

            db.execSQL("DROP TABLE `cost_type_table`")

            db.execSQL("""CREATE TABLE `cost_type_table`(
    `id` INTEGER PRIMARY KEY NOT NULL,
    `value` TEXT NOT NULL,
    `text` TEXT
)""")

            db.execSQL("DROP TABLE `cost_unit_table`")

            db.execSQL("""CREATE TABLE `cost_unit_table`(
    `id` INTEGER PRIMARY KEY NOT NULL,
    `value` TEXT NOT NULL,
    `text` TEXT
)""")
        }
    }

    /**
     * Holds eight Migration objects, and no two share a start version, so each step has at most
     * one hand-written path.
     */
    val MIGRATION_LIST = arrayOf(
        MIGRATION_3_4,
        MIGRATION_4_5,
        MIGRATION_5_6,
        MIGRATION_7_8,
        MIGRATION_8_9,
        MIGRATION_10_11,
        MIGRATION_11_12,
        MIGRATION_12_13,
    )
}
