/*
 * Holds one cost booking with its center, type, unit, date and optional coordinates, and maps it
 * to its database entity.
 */
package com.quavodex.ses.scspt.domain.model.bookcostcenter

import com.quavodex.ses.scspt.db.entity.BookCostCenterEntity

data class BookCost(
    val id: Long,
    val costCenter: String,
    val costType: String,
    val costUnit: String,
    val date: String,
    val latitude: String?,
    val longitude: String?,
) {
    /**
     * Arguments are positional, so the entity's constructor order must stay id, center, type,
     * unit, date, latitude, longitude.
     */
    fun toEntity() =
        BookCostCenterEntity(id, costCenter, costType, costUnit, date, latitude, longitude)
}
