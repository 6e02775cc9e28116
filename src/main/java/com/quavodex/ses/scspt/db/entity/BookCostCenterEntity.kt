/*
 * Stores one booked cost-center combination per row in a Room table and turns a row into the
 * domain BookCost with toBookCost. The unique index lets a given cost center, cost type and cost
 * unit appear only once for each date string.
 */
package com.quavodex.ses.scspt.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.quavodex.ses.scspt.domain.model.bookcostcenter.BookCost

@Entity(
    tableName = BookCostCenterEntity.TABLE_NAME,
    indices = [
        Index(
            value = ["cost_center", "cost_type", "cost_unit", "date"],
            unique = true
        )
    ])
data class BookCostCenterEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    @ColumnInfo(name = "cost_center") val costCenter: String,
    @ColumnInfo(name = "cost_type") val costType: String,
    @ColumnInfo(name = "cost_unit") val costUnit: String,
    @ColumnInfo(name = "date") val date: String,
    @ColumnInfo(name = "latitude") val latitude: String?,
    @ColumnInfo(name = "longitude") val longitude: String?
) {
    companion object {
        const val TABLE_NAME = "book_cost_center_table"
    }

    /**
     * Passes every field by position in declaration order, so it relies on BookCost's constructor
     * taking the same order.
     */
    fun toBookCost(): BookCost = BookCost(
        id,
        costCenter,
        costType,
        costUnit,
        date,
        latitude,
        longitude
    )
}
