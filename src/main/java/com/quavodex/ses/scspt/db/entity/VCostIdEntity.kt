/*
 * Room row of v_cost_id_table keyed by id; toVCostId keeps the three cost parts and drops the id.
 */
package com.quavodex.ses.scspt.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.quavodex.ses.scspt.domain.model.bookcostcenter.VCostId

@Entity(tableName = "v_cost_id_table")
data class VCostIdEntity(
    @PrimaryKey val id: Long,
    val costCenter: String,
    val costType: String,
    val costUnit: String
) {
    fun toVCostId(): VCostId = VCostId(costCenter, costType, costUnit)
}
