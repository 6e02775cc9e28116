/*
 * Stores cost type lookup values in their own Room table and turns each row into a CostModel
 * tagged as a cost type.
 */
package com.quavodex.ses.scspt.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.quavodex.ses.scspt.domain.model.bookcostcenter.CostModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount

@Entity(tableName = CostTypeEntity.TABLE_NAME)
data class CostTypeEntity(
    @PrimaryKey val id: Int,
    @ColumnInfo(name = "data_value") val value: String,
    @ColumnInfo(name = "data_text") val text: String?
) {
    companion object {
        const val TABLE_NAME = "cost_type_table"
    }

    fun toCostModel(): CostModel = CostModel(
        id,
        value,
        text,
        AppSearchSelectAccount.AccountPart.COST_TYPE
    )
}
