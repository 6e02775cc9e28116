package com.quavodex.ses.scspt.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A server response stored for an offline start: text holds a JSON response, binaryContent a
 * binary one.
 */
@Entity(tableName = "initialDesktopCommands")
data class InitialDesktopCommands(
    @PrimaryKey(autoGenerate = true) val id: Int? = null,
    val text: String,
    val binaryContent: ByteArray?
)
