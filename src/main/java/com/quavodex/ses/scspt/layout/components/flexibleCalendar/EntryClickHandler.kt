/*
 * Adapts the entry click callback to the view model, so each clicked entry model reaches onClicked
 * unchanged.
 */
package com.quavodex.ses.scspt.layout.components.flexibleCalendar

import com.quavodex.ses.scspt.domain.model.flexibleCalendar.EntryModel

/** Forwards entry-click events to the view model. */
internal class EntryClickHandler(
    private val viewModel: FlexibleCalendarViewModel
) : Function1<EntryModel, Unit> {
    override fun invoke(model: EntryModel) {
        viewModel.onClicked(model)
    }
}
