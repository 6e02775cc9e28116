package com.quavodex.ses.scspt.domain.mapper

import com.quavodex.ses.scspt.db.entity.StatusBarItemEntity
import com.quavodex.ses.scspt.domain.model.StatusBarModel

object StatusBarModelMapper {

    /**
     * Every entry gets the same enabled flag; an empty input list yields an empty list.
     */
    fun toStatusBarModels(
        statusBarItemEntities: List<StatusBarItemEntity>,
        enabled: Boolean,
    ): ArrayList<StatusBarModel> {
        // addedTime becomes date; the result is cast to ArrayList for callers needing that type.
        return statusBarItemEntities.map {
            StatusBarModel(
                type = it.type,
                message = it.message,
                cancelButtonUUID = it.cancelButtonUUID,
                loading = it.loading,
                date = it.addedTime,
                enabled = enabled,
            )
        } as ArrayList<StatusBarModel>
    }

    /**
     * Reverse mapping; enabled is not stored, so it is lost on a round trip.
     */
    fun StatusBarModel.toStatusBarItemEntity(): StatusBarItemEntity {
        return StatusBarItemEntity(
            type = type,
            message = message,
            cancelButtonUUID = cancelButtonUUID,
            loading = loading,
            addedTime = date,
        )
    }
}
