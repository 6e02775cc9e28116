/*
 * Turns a day offset from the first calendar day into the visible month and year, and pushes them
 * to the month picker and then to the toolbar title. Each emitted value is added as days to the
 * Calendar that getFirstDay returns.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import android.content.Context
import com.quavodex.ses.scspt.layout.components.calendarNav.MonthPickerModel
import androidx.appcompat.app.AppCompatActivity
import java.util.Calendar
import kotlinx.coroutines.flow.FlowCollector

class MonthLabelUpdater(
    private val getFirstDay: () -> Calendar,
    private val context: Context,
    private val months: Array<String>?,
    private val updateMonthPickerState: (MonthPickerModel) -> Unit,
    private val updateToolbarTitle : (String) -> Unit
) : FlowCollector<Int> {
    
    override suspend fun emit(value: Int) {
        // Example: a first day of 30 January plus value 3 gives 2 February, so MONTH is 1 and the
        // label uses months[1] with that year.
        getFirstDay()
            .also { calendar ->
                calendar.add(Calendar.DAY_OF_YEAR, value)
                // Labels are updated only when the context is AppCompatActivity; otherwise the emission is
                // ignored.
                if (context is AppCompatActivity) {
                    val monthLabel = "${months?.get(calendar[Calendar.MONTH])} ${calendar[Calendar.YEAR]}"
                    updateMonthPickerState(
                        MonthPickerModel(
                            calendar[Calendar.YEAR],
                            calendar[Calendar.MONTH],
                            -1903
                        )
                    )
                    updateToolbarTitle(monthLabel)
                }
            }
    }
}
