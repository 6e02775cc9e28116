package com.quavodex.ses.scspt.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.quavodex.ses.scspt.domain.model.groupActions.GroupActionsBookingModel

/**
 * A group action booking waiting to be sent; employeeIds are comma-joined and useCase is the
 * ordinal of GroupActionsBookingModel.UseCase (null for bookings stored before use cases existed).
 */
@Entity(tableName = "group_actions_booking")
data class GroupActionsBookingEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val type1: String?,
    val type2: String?,
    val type3: String?,
    val date: String?,
    val latitude: String?,
    val longitude: String?,
    val employeeIds: String,
    val useCase: Int?
) {
    /**
     * Empty parts are dropped, so "" gives an empty list and "a,,b" gives [a, b]. An ordinal
     * outside UseCase gives a null use case instead of failing.
     */
    fun toModel(): GroupActionsBookingModel = GroupActionsBookingModel(
        id = id,
        type1 = type1,
        type2 = type2,
        type3 = type3,
        date = date,
        latitude = latitude,
        longitude = longitude,
        employeeIds = employeeIds.split(",").filter { it.isNotEmpty() },
        useCase = useCase?.let { GroupActionsBookingModel.UseCase.values().getOrNull(it) },
    )
}
