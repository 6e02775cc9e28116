/*
 * Migration that creates four tables in one pass: employee, employee_usecase_type,
 * group_actions_booking and group_actions_booking_employee.
 */
package com.quavodex.ses.scspt.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("ClassName", "RedundantVisibilityModifier", "UNUSED_PARAMETER", "DEPRECATION")
public class `SCSPDatabase_AutoMigration_9_10_Impl`(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
  override fun migrate(db: SQLiteConnection) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `employee` (`id` TEXT NOT NULL, `name` TEXT, `imageUUID` TEXT, `image` BLOB, PRIMARY KEY(`id`))")
    // With AUTOINCREMENT, ids are never reused after rows are deleted.
    db.execSQL("CREATE TABLE IF NOT EXISTS `employee_usecase_type` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `receptorId` TEXT NOT NULL, `employeeId` TEXT)")
    db.execSQL("CREATE TABLE IF NOT EXISTS `group_actions_booking` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type1` TEXT, `type2` TEXT, `type3` TEXT, `date` TEXT, `latitude` TEXT, `longitude` TEXT, `employeeIds` TEXT NOT NULL)")
    // No foreign keys are declared, so SQLite does not check that bookingId or employeeId point at
    // existing rows, and deleting a booking leaves its rows here.
    db.execSQL("CREATE TABLE IF NOT EXISTS `group_actions_booking_employee` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookingId` INTEGER NOT NULL, `employeeId` TEXT)")
  }
}
