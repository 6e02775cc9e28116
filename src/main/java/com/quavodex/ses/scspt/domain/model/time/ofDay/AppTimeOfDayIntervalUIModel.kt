/*
 * Holds the display state of a time-of-day range: optional start and end times, the text shown, a
 * heading, status messages, and the edit, enable and visibility flags.
 */
package com.quavodex.ses.scspt.domain.model.time.ofDay

import kotlinx.collections.immutable.ImmutableList
import com.quavodex.ses.scspt.domain.model.AppStatusMessageUIModel

import com.quavodex.ses.scspt.domain.model.BaseComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDay

data class AppTimeOfDayIntervalUIModel(
    override var isEnabled: Boolean,
    override var isVisible: Boolean,
    var displayValue: String,
    var isModifiable: Boolean,
    var heading: String?,
    var statusMessages: ImmutableList<AppStatusMessageUIModel>,
    var timeOfDayFrom: AppTimeOfDay?,
    var timeOfDayTo: AppTimeOfDay?
) : BaseComponent
