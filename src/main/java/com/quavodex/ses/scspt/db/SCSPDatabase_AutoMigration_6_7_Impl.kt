/*
 * Migration that creates dynamic_user_values_table, where every column is required and rows are
 * keyed by the three v columns together.
 */
package com.quavodex.ses.scspt.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("ClassName", "RedundantVisibilityModifier", "UNUSED_PARAMETER", "DEPRECATION")
public class `SCSPDatabase_AutoMigration_6_7_Impl`(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
  override fun migrate(db: SQLiteConnection) {
    // Because of IF NOT EXISTS, a table that is already present is kept unchanged. A second row
    // with the same v0, v1 and v2 fails the primary key.
    db.execSQL("CREATE TABLE IF NOT EXISTS `dynamic_user_values_table` (`v0` TEXT NOT NULL, `v1` TEXT NOT NULL, `v2` TEXT NOT NULL, `d0` TEXT NOT NULL, `d1` TEXT NOT NULL, `d2` TEXT NOT NULL, `delim1` TEXT NOT NULL, `delim2` TEXT NOT NULL, `indexOrder` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `hits` INTEGER NOT NULL, `markedForRemoval` INTEGER NOT NULL, `synced` INTEGER NOT NULL, PRIMARY KEY(`v0`, `v1`, `v2`))")
  }
}
