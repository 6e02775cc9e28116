/*
 * Migration that adds a nullable createdTime column to booking and leaves every existing row at
 * NULL. Its start and end versions are whatever the constructor caller passes.
 */
package com.quavodex.ses.scspt.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("ClassName", "RedundantVisibilityModifier", "UNUSED_PARAMETER", "DEPRECATION")
public class `SCSPDatabase_AutoMigration_13_14_Impl`(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
  override fun migrate(db: SQLiteConnection) {
    db.execSQL("ALTER TABLE `booking` ADD COLUMN `createdTime` INTEGER DEFAULT NULL")
  }
}
