/*
 * Stores favorite cost-center combinations in a Room table and maps each row to the domain
 * BookCostCenterFavorite. The unique index over cost center, cost type and cost unit allows one
 * row per combination, with no date involved.
 */
package com.quavodex.ses.scspt.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.quavodex.ses.scspt.domain.model.bookcostcenter.BookCostCenterFavorite

@Entity(
    tableName = BookCostCenterFavoriteEntity.TABLE_NAME,
    indices = [
        Index(
            value = ["cost_center", "cost_type", "cost_unit"],
            unique = true
        )
    ])
data class BookCostCenterFavoriteEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    @ColumnInfo(name = "cost_center") val costCenter: String,
    @ColumnInfo(name = "cost_type") val costType: String,
    @ColumnInfo(name = "cost_unit") val costUnit: String
) {
    companion object {
        const val TABLE_NAME = "book_cost_center_favorites_table"
    }

    /**
     * Leaves out id, so the domain favorite is identified only by its three values.
     */
    fun toBookCostCenterFavorite(): BookCostCenterFavorite = BookCostCenterFavorite(
        costCenter,
        costType,
        costUnit
    )
}
