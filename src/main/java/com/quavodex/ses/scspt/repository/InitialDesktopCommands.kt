/*
 * Room entity for the desktopCommands table: a text command with optional binary content. equals
 * and hashCode are written by hand because a data class would compare the ByteArray by reference,
 * while these compare and hash its contents.
 */
package com.quavodex.ses.scspt.repository

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "desktopCommands")
data class InitialDesktopCommands(
    @PrimaryKey(autoGenerate = true) val id: Int? = null,
    @ColumnInfo(name="text") val text:String,
    @ColumnInfo(name="binary_content") val binaryContent:ByteArray?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as InitialDesktopCommands

        if (id != other.id) return false
        if (text != other.text) return false
        // Two null arrays count as equal; one null and one non-null array do not.
        if (binaryContent != null) {
            if (other.binaryContent == null) return false
            if (!binaryContent.contentEquals(other.binaryContent)) return false
        } else if (other.binaryContent != null) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id hashes as 0, so unsaved rows with equal text and bytes hash alike, matching
        // equals.
        var result = id ?: 0
        result = 31 * result + text.hashCode()
        result = 31 * result + (binaryContent?.contentHashCode() ?: 0)
        return result
    }
}
