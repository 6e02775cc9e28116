/*
 * Room entity for the bookings table, one row per booking; a null id lets Room generate the key on
 * insert.
 */
package com.quavodex.ses.scspt.repository

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * date is the only mutable column.
 */
@Entity(tableName = "bookings")
data class Booking(
    @PrimaryKey(autoGenerate = true) val id: Int? = null,
    @ColumnInfo(name="book_type") val bookType:String,
    @ColumnInfo(name="date") var date:String?,
    @ColumnInfo(name="code_id") val codeId:String?,
    @ColumnInfo(name="code_id_type") val codeIdType:String?
)
