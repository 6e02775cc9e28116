/*
 * Maps an AppDateInterval to a DefaultAppDateIntervalUIModel that pairs the interval's toUnlimited
 * flag with an interval model built from its dateFrom and dateTo bounds.
 */
package com.quavodex.ses.scspt.domain.mapper.date

import com.quavodex.ses.scspt.domain.mapper.AppStatusMessageMapper
import com.quavodex.ses.scspt.domain.model.date.DefaultAppDateIntervalUIModel
import com.quavodex.ses.scspt.domain.model.interval.createIntervalUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppDateInterval

class AppDateIntervalMapper(
        private val appStatusMessageMapper: AppStatusMessageMapper
    ) {

    /**
     * The DTO itself goes to createIntervalUIModel too, alongside the status-message mapper.
     */
    fun mapDateInterval(interval: AppDateInterval) =
        DefaultAppDateIntervalUIModel(
            interval.toUnlimited,
            createIntervalUIModel(
                interval,
                interval.dateFrom,
                interval.dateTo,
                appStatusMessageMapper
            )
        )
}
