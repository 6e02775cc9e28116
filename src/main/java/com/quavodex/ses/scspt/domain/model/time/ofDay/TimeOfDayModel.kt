/*
 * Pairs a time-of-day input field with the settings of the picker that edits it, and records where
 * the field sits within an interval. The picker state holds the chosen hour and minute, 12- or
 * 24-hour mode, a time-frame view, whether a time-frame choice is offered, whether clearing is
 * allowed, and accessibility data.
 */
package com.quavodex.ses.scspt.domain.model.time.ofDay

import com.quavodex.ses.scspt.domain.model.AppInputUIModel
import com.quavodex.ses.scspt.domain.model.BaseIntervalComponent
import com.quavodex.ses.scspt.domain.model.IntervalArrangement
import com.quavodex.ses.scspt.domain.model.accessibility.TimePickerA11yModel
import com.quavodex.ses.scspt.domain.model.time.PickerTimeUnit.Hour
import com.quavodex.ses.scspt.domain.model.time.PickerTimeUnit.Minute
import com.quavodex.ses.scspt.model.TimeOfDayFormatterManager

/**
 * Time-of-day input of an interval together with the state of its picker.
 */
data class TimeOfDayModel(
    val input: AppInputUIModel,
    val picker: TimeOfDayPickerModel,
    override val positionInInterval: Int,
    override val arrangement: IntervalArrangement = IntervalArrangement.ADAPTIVE
) : BaseIntervalComponent {

    /**
     * Each option has an explicit integer code from 0 to 2, matching its order of declaration.
     */
    enum class HasTimeFrameSelection(val value: Int) {
        YES(0),
        YES_LABEL_ONLY(1),
        NO(2);

        companion object
    }

    data class TimeOfDayPickerModel(
        val title: String,
        val hours: Hour,
        val minutes: Minute,
        val is24Hours: Boolean,
        val frame: TimeOfDayFormatterManager.TimeView,
        val hasTimeFrameSelection: HasTimeFrameSelection,
        val isClearEnabled: Boolean,
        val accessibility: TimePickerA11yModel
    )
}
