/*
 * Identifies a cost by center, type and unit strings, lets callers read one part by AccountPart,
 * and maps it to an entity.
 */
package com.quavodex.ses.scspt.domain.model.bookcostcenter

import com.quavodex.ses.scspt.db.entity.VCostIdEntity
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount.AccountPart

data class VCostId(val costCenter: String, val costType: String, val costUnit: String) {

    companion object {
        /**
         * Shared instance with "*" in all three parts.
         */
        val SHOW_ALL = VCostId("*", "*", "*")
    }

    /**
     * As an expression, this when must cover every AccountPart value, e.g. COST_TYPE returns
     * costType.
     */
    fun getCostByPart(part: AccountPart) = when (part) {
        AccountPart.COST_CENTER -> costCenter
        AccountPart.COST_UNIT -> costUnit
        AccountPart.COST_TYPE -> costType
    }

    /**
     * The id comes from the caller, because this value holds none.
     */
    fun toEntity(id: Long) = VCostIdEntity(id, costCenter, costType, costUnit)
}
