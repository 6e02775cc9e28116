package com.quavodex.ses.scspt.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Links an employee to the receptor of a group action use case; id 0 lets the database assign one.
 */
@Entity(tableName = "employee_usecase_type")
data class EmployeeUseCaseTypeEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val receptorId: String,
    val employeeId: String?
)
