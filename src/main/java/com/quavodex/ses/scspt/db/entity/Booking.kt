/*
 * Holds one booking's values under Room column names: booking type, optional date, code, location
 * and creation time.
 */
package com.quavodex.ses.scspt.db.entity

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

data class Booking(
    @PrimaryKey(autoGenerate = true) val id: Long,
    @ColumnInfo(name = "book_type") val bookType: String,
    @ColumnInfo(name = "date") var date: String?,
    @ColumnInfo(name = "code_id") val codeId: String?,
    @ColumnInfo(name = "code_id_type") val codeIdType: String?,
    @ColumnInfo(name = "latitude") val latitude: String?,
    @ColumnInfo(name = "longitude") val longitude: String?,
    @ColumnInfo(name = "created_time") val createdTime: Long?
) {
    companion object {
        const val TABLE_NAME = "booking"
    }
}
