/*
 * Maps a time-of-day interval to the shared interval UI model. It passes the interval, its
 * timeOfDayFrom and timeOfDayTo bounds, and the status message mapper to createIntervalUIModel,
 * which builds the result.
 */
package com.quavodex.ses.scspt.domain.mapper.time

import com.quavodex.ses.scspt.domain.mapper.AppStatusMessageMapper
import com.quavodex.ses.scspt.domain.model.interval.AppIntervalUIModel
import com.quavodex.ses.scspt.domain.model.interval.createIntervalUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDayInterval

class AppTimeOfDayIntervalMapper(
    private val appStatusMessageMapper: AppStatusMessageMapper,
) {

    fun map(interval: AppTimeOfDayInterval): AppIntervalUIModel = createIntervalUIModel(
        interval,
        interval.timeOfDayFrom,
        interval.timeOfDayTo,
        appStatusMessageMapper,
    )
}
