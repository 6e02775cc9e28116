/*
 * Links a receptor to an optional employee and maps that pair one to one onto its database entity.
 */
package com.quavodex.ses.scspt.domain.model.groupActions

import com.quavodex.ses.scspt.db.entity.EmployeeUseCaseTypeEntity

data class EmployeeUseCaseTypeModel(
    val receptorId: String,
    val employeeId: String?,
) {

    fun toEntity() = EmployeeUseCaseTypeEntity(
        receptorId = receptorId,
        employeeId = employeeId,
    )
}
