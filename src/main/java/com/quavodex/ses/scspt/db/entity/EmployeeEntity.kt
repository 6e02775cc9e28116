/*
 * Room row of the employee table keyed by id; toModel passes all four fields in order to
 * EmployeeModel.
 */
package com.quavodex.ses.scspt.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.quavodex.ses.scspt.domain.model.groupActions.EmployeeModel

@Entity(tableName = "employee")
data class EmployeeEntity(
    @PrimaryKey val id: String,
    val name: String?,
    val imageUUID: String?,
    val image: ByteArray?
) {
    fun toModel(): EmployeeModel = EmployeeModel(id, name, imageUUID, image)
}
