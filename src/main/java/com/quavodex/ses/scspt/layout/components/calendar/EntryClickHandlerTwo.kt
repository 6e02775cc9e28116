/*
 * Forwards the uuid of a tapped entry unchanged to onEntryClicked.
 */
package com.quavodex.ses.scspt.layout.components.calendar

class EntryClickHandlerTwo(
    private val viewModel: CalendarViewModel,
) : (String) -> Unit {
    override fun invoke(uuid: String) {
        viewModel.onEntryClicked(uuid)
    }
}
