package com.quavodex.ses.scspt.domain.mapper

import com.quavodex.ses.scspt.db.entity.StatusBarItemEntity
import com.quavodex.ses.scspt.domain.model.StatusBarModel

object StatusBarModelMapper {

    /**
     * Every entry gets the same newEntry flag; an empty input list yields an empty list.
     */
    fun toStatusBarModels(
        statusBarItemEntities: List<StatusBarItemEntity>,
        newEntry: Boolean,
    ): ArrayList<StatusBarModel> {
        // addedTime becomes date; the result is cast to ArrayList for callers needing that type.
        return statusBarItemEntities.map {
            StatusBarModel(
                type = it.type,
                message = it.message,
                cancelButtonUUID = it.cancelButtonUUID,
                loading = it.loading,
                date = it.addedTime,
                newEntry = newEntry,
            )
        } as ArrayList<StatusBarModel>
    }

    /**
     * Reverse mapping; newEntry is not stored, so it is lost on a round trip.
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
