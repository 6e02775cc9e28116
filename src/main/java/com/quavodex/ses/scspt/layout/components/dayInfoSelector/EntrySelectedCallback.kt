/*
 * Forwards the id of a selected entry to the view model's onEntrySelected and does nothing else.
 */
package com.quavodex.ses.scspt.layout.components.dayInfoSelector

internal class EntrySelectedCallback(
    private val viewModel: DayInfoSelectorViewModel
) : (String) -> Unit {
    override fun invoke(entryId: String) {
        viewModel.onEntrySelected(entryId)
    }
}
