/*
 * Day-tap handler that switches multi-selection on: only when it is active but not yet enabled
 * does the view model receive an enabled copy together with the tapped day.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import com.quavodex.ses.scspt.domain.mapper.individualCalendar.IndividualCalendar
import com.quavodex.ses.scspt.domain.mapper.individualCalendar.Month
import com.quavodex.ses.scspt.domain.mapper.individualCalendar.Selection

internal class MultiSelectionInteraction(
    private val bundle: IndividualCalendar,
    private val viewModel: CalendarViewModel,
) : Function1<Month.Week.Day, Unit> {
    override fun invoke(it: Month.Week.Day) {
        if (bundle.multiSelection.active && !bundle.multiSelection.enabled) {
            // Inside this branch enabled is false, so the negation always yields true.
            viewModel.onMultiSelectionInteracted(
                bundle.multiSelection.withEnabled(!bundle.multiSelection.enabled),
                it
            )
        }
    }
}
