/*
 * Holds the data for a day-count duration input within an interval, and on construction finds
 * where the picker's current day value falls among its ascending numeric display strings.
 */
package com.quavodex.ses.scspt.domain.model.time.daysduration

import com.quavodex.ses.scspt.domain.model.AppInputUIModel
import com.quavodex.ses.scspt.domain.model.BaseIntervalComponent
import com.quavodex.ses.scspt.domain.model.IntervalArrangement
import com.quavodex.ses.scspt.domain.model.accessibility.AppInputTouchA11yModel
import com.quavodex.ses.scspt.domain.model.time.PickerTimeUnit
import kotlin.math.abs

data class DaysDurationModel(
    val input: AppInputUIModel,
    val picker: PickerModel,
    val accessibility: AppInputTouchA11yModel,
    override val positionInInterval: Int,
    override val arrangement: IntervalArrangement
) : BaseIntervalComponent {

    data class PickerModel(
        val title: String,
        val label: String,
        val days: Days
    ) {

        data class Days(
            val value: PickerTimeUnit.Day,
            val displayValues: List<String>
        ) {

            val valueIndex: Int

            /**
             * Starts at 0 and is changed by nothing shown here.
             */
            var minIndex: Int = 0
                private set
            /**
             * lastIndex is -1 for an empty list, so maxIndex is then 0.
             */
            val maxIndex: Int get() = (displayValues.lastIndex).coerceAtLeast(0)

            init {
                val valueInRange = value.value.toFloat()

                // Every display string must parse as a float and the list must be ascending for
                // the search to hold; a miss takes the next larger entry, clamped to the last,
                // e.g. ["1","3","5"] with 4 gives -3, then 2, and with 9 gives 3, clamped to 2.
                val searchResult = displayValues
                    .map(String::toFloat)
                    .binarySearch(valueInRange)
                    // if it's negative then no exact match was found
                    .let { index -> if (index < 0) abs(index + 1).coerceAtMost(maxIndex) else index }

                valueIndex = searchResult
            }
        }
    }
}
