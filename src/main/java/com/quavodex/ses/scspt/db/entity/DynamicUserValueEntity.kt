/*
 * Defines a Room row of string values grouped by a container column, with the column names kept as
 * constants in the companion so other code can refer to them. Each row is keyed by container
 * together with d0, d1 and d2, so one row exists per such combination. The v fields, delimiters,
 * indexOrder, timestamp, hits and the two flags are plain data.
 */
package com.quavodex.ses.scspt.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * primaryKeys is written with string literals, so it must stay in step with the CONTAINER, D0, D1
 * and D2 constants.
 */
@Entity(tableName = DynamicUserValueEntity.TABLE_NAME, primaryKeys = ["container", "d0", "d1", "d2"])
data class DynamicUserValueEntity(
    @ColumnInfo(name = CONTAINER) val container: String,
    @ColumnInfo(name = V0) val v0: String,
    @ColumnInfo(name = V1) val v1: String,
    @ColumnInfo(name = V2) val v2: String,
    @ColumnInfo(name = D0) val d0: String,
    @ColumnInfo(name = D1) val d1: String,
    @ColumnInfo(name = D2) val d2: String,
    @ColumnInfo(name = DELIM1) val delim1: String,
    @ColumnInfo(name = DELIM2) val delim2: String,
    @ColumnInfo(name = INDEX_ORDER) val indexOrder: String,
    @ColumnInfo(name = TIMESTAMP) val timestamp: Long,
    @ColumnInfo(name = HITS) val hits: Int,
    @ColumnInfo(name = MARKED_FOR_REMOVAL) val markedForRemoval: Boolean,
    @ColumnInfo(name = SYNCED) val synced: Boolean
) {
    companion object {
        const val TABLE_NAME = "dynamic_user_values_table"

        const val CONTAINER = "container"

        const val V0 = "v0"
        const val V1 = "v1"
        const val V2 = "v2"

        const val D0 = "d0"
        const val D1 = "d1"
        const val D2 = "d2"

        const val DELIM1 = "delim1"
        const val DELIM2 = "delim2"

        const val INDEX_ORDER = "indexOrder"
        const val TIMESTAMP = "timestamp"
        const val HITS = "hits"
        const val MARKED_FOR_REMOVAL = "markedForRemoval"
        const val SYNCED = "synced"
    }
}
