/*
 * Maps a days-duration interval to the shared interval UI model. It passes the interval, its
 * daysDurationMin and daysDurationMax bounds, and the status message mapper to
 * createIntervalUIModel, which builds the result.
 */
package com.quavodex.ses.scspt.domain.mapper.time

import com.quavodex.ses.scspt.domain.mapper.AppStatusMessageMapper
import com.quavodex.ses.scspt.domain.model.interval.AppIntervalUIModel
import com.quavodex.ses.scspt.domain.model.interval.createIntervalUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppDaysDurationInterval

class AppDaysDurationIntervalMapper(
    private val appStatusMessageMapper: AppStatusMessageMapper,
) {

    fun map(interval: AppDaysDurationInterval): AppIntervalUIModel = createIntervalUIModel(
        interval,
        interval.daysDurationMin,
        interval.daysDurationMax,
        appStatusMessageMapper,
    )
}
