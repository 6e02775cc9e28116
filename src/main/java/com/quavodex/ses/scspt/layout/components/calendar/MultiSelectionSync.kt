/*
 * Asks the view model to toggle multi-selection on the server, keyed by the selection's uuid. It
 * does so only when the selection is active and initialized but not yet enabled.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import com.quavodex.ses.scspt.domain.mapper.individualCalendar.IndividualCalendar

class MultiSelectionSync(
    private val bundle: IndividualCalendar,
    private val viewModel: CalendarViewModel,
) {
    suspend fun run() {
        if (bundle.multiSelection.active &&
            bundle.multiSelection.enabled.not() &&
            bundle.multiSelection.initialized
        ) {
            viewModel.toggleMultiSelectionOnServer(bundle.multiSelection.uuid)
        }
    }
}
