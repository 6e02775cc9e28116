package com.quavodex.ses.scspt.domain.model.time.ofDay

import P6.b_2

import com.quavodex.ses.scspt.domain.model.BaseComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDay

/**
 * UI state of a time-of-day interval; either bound may be null, so an open or unset interval is
 * representable.
 */
data class AppTimeOfDayIntervalUIModel(
    override var isEnabled: Boolean,
    override var isVisible: Boolean,
    var displayValue: String,
    var isModifiable: Boolean,
    var heading: String?,
    var statusMessages: b_2,
    var timeOfDayFrom: AppTimeOfDay?,
    var timeOfDayTo: AppTimeOfDay?
) : BaseComponent
