/*
 * Serializes a duration interval as a BL string, min and max values joined by a caret, so 15 and
 * 60 give 15^60; a null bound throws.
 */
package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.core.IApplicationStatus
import com.quavodex.ses.scspt.parser.generated_dtos.AppMinutesDurationInterval

class MinutesDurationIntervalManager(val applicationStatus: IApplicationStatus) {

    fun toBL(appMinutesDurationInterval: AppMinutesDurationInterval): String {
        return "${appMinutesDurationInterval.minutesDurationMin!!.value}^${appMinutesDurationInterval.minutesDurationMax!!.value}"
    }
}
