/*
 * Holds a cost center, type and unit triple, with no id or date.
 */
package com.quavodex.ses.scspt.domain.model.bookcostcenter

data class BookCostCenterFavorite(
    val costCenter: String,
    val costType: String,
    val costUnit: String,
)
