/*
 * Holds the data for a duration input made of hours and minutes placed within an interval: a text
 * input, its touch accessibility data, and a picker whose hour and minute columns each carry a
 * current value and the values offered.
 */
package com.quavodex.ses.scspt.domain.model.time

import com.quavodex.ses.scspt.domain.model.AppInputUIModel
import com.quavodex.ses.scspt.domain.model.BaseIntervalComponent
import com.quavodex.ses.scspt.domain.model.IntervalArrangement
import com.quavodex.ses.scspt.domain.model.accessibility.AppInputTouchA11yModel

data class MinutesDurationModel(
    val input: AppInputUIModel,
    val picker: PickerModel,
    val accessibility: AppInputTouchA11yModel,
    override val positionInInterval: Int,
    override val arrangement: IntervalArrangement
) : BaseIntervalComponent {

    data class PickerModel(
        val title: String,
        val hoursLabel: String,
        val minutesLabel: String,
        val hours: Time<PickerTimeUnit.Hour>,
        val minutes: Time<PickerTimeUnit.Minute>,
    ) {

        /**
         * The type parameter keeps hour and minute columns from being swapped; nothing here checks
         * that value appears in availableValues.
         */
        data class Time<T : PickerTimeUnit>(
            val value: T,
            val availableValues: List<T>,
        )
    }
}
