/*
 * Maps a minutes-duration interval to the shared interval UI model. It passes the interval, its
 * minutesDurationMin and minutesDurationMax bounds, and the status message mapper to
 * createIntervalUIModel, which builds the result.
 */
package com.quavodex.ses.scspt.domain.mapper.time

import com.quavodex.ses.scspt.domain.mapper.AppStatusMessageMapper
import com.quavodex.ses.scspt.domain.model.interval.AppIntervalUIModel
import com.quavodex.ses.scspt.domain.model.interval.createIntervalUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppMinutesDurationInterval

class AppMinutesDurationIntervalMapper(
    private val appStatusMessageMapper: AppStatusMessageMapper,
) {

    fun map(interval: AppMinutesDurationInterval): AppIntervalUIModel = createIntervalUIModel(
        interval,
        interval.minutesDurationMin,
        interval.minutesDurationMax,
        appStatusMessageMapper,
    )
}
