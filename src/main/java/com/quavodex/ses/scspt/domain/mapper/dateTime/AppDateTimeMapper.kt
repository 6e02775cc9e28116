/*
 * Builds an interval UI model for a date-time value by passing the DTO, its date as the first
 * part, its time as the second, and the status-message mapper to createIntervalUIModel.
 */
package com.quavodex.ses.scspt.domain.mapper.dateTime

import com.quavodex.ses.scspt.domain.mapper.AppStatusMessageMapper
import com.quavodex.ses.scspt.domain.model.interval.AppIntervalUIModel
import com.quavodex.ses.scspt.domain.model.interval.createIntervalUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppDateTime

class AppDateTimeMapper(private val appStatusMessageMapper: AppStatusMessageMapper) {

    fun mapDateTime(time: AppDateTime): AppIntervalUIModel = createIntervalUIModel(
        time,
        time.date,
        time.time,
        appStatusMessageMapper
    )
}
