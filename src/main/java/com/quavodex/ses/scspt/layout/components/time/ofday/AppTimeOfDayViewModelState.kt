/*
 * Immutable snapshot of the picker's open flag and its time-of-day model.
 */
package com.quavodex.ses.scspt.layout.components.time.ofday

import com.quavodex.ses.scspt.domain.model.time.ofDay.TimeOfDayModel

data class AppTimeOfDayViewModelState(
    val openPicker: Boolean,
    val model: TimeOfDayModel,
)
