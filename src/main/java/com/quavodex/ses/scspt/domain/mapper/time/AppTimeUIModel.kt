/*
 * Holds a time input's field model and picker model, plus the position and arrangement that
 * BaseIntervalComponent requires of each interval part.
 */
package com.quavodex.ses.scspt.domain.mapper.time

import com.quavodex.ses.scspt.domain.model.AppInputUIModel
import com.quavodex.ses.scspt.domain.model.BaseIntervalComponent
import com.quavodex.ses.scspt.domain.model.IntervalArrangement
import com.quavodex.ses.scspt.domain.model.time.ofDay.TimeOfDayModel

data class AppTimeUIModel(
    val input: AppInputUIModel,
    val picker: TimeOfDayModel.TimeOfDayPickerModel,
    override val positionInInterval: Int,
    override val arrangement: IntervalArrangement,
) : BaseIntervalComponent
