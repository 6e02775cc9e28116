/*
 * Holds one selectable account part (id, title, optional description) tagged with the AccountPart
 * it belongs to, and converts it to one of three entity types.
 */
package com.quavodex.ses.scspt.domain.model.bookcostcenter

import com.quavodex.ses.scspt.db.entity.CostCenterEntity
import com.quavodex.ses.scspt.db.entity.CostTypeEntity
import com.quavodex.ses.scspt.db.entity.CostUnitEntity
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount.AccountPart

data class CostModel(
    val id: Int,
    val title: String,
    val description: String?,
    val type: AccountPart,
) {
    /**
     * All three conversions copy id, title and description and drop type, so the caller picks the
     * method that matches type.
     */
    fun toCostCenterEntity() = CostCenterEntity(id, title, description)

    fun toCostTypeEntity() = CostTypeEntity(id, title, description)

    fun toCostUnitEntity() = CostUnitEntity(id, title, description)
}
