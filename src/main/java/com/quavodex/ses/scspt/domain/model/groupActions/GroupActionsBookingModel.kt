/*
 * Describes a group booking for several employees and flattens it into a database entity.
 */
package com.quavodex.ses.scspt.domain.model.groupActions

import com.quavodex.ses.scspt.db.entity.GroupActionsBookingEntity

data class GroupActionsBookingModel(
    val id: Long = 0,
    val type1: String?,
    val type2: String?,
    val type3: String?,
    val date: String?,
    val latitude: String?,
    val longitude: String?,
    val employeeIds: List<String>,
    val useCase: UseCase?,
    val createdTime: Long? = System.currentTimeMillis(),
) {

    /**
     * Joins employee IDs into one comma-separated string, so ["a","b"] becomes "a,b". It stores
     * the use case as its ordinal, or null when absent.
     */
    fun toEntity(): GroupActionsBookingEntity =
        GroupActionsBookingEntity(
            id = id,
            type1 = type1,
            type2 = type2,
            type3 = type3,
            date = date,
            latitude = latitude,
            longitude = longitude,
            employeeIds = employeeIds.joinToString(","),
            useCase = useCase?.ordinal,
        )

    /**
     * Stored by ordinal, so these entries must keep their order.
     */
    enum class UseCase {
        CLOCK_TIME,
        BOOK_COST_CENTRE
    }
}
