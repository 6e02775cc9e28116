/*
 * Collects the view model's horizontal first-visible index until cancelled, passing each value to
 * a RowIndexCollector.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

suspend fun collectFirstVisibleIndex(
    viewModel: GroupCalendarViewModel,
    component: GroupCalendarComponent,
) {
    viewModel.horizontalFirstVisibleItemIndex
        .collect(
            RowIndexCollector(
                component = component,
                viewModel = viewModel,
            )
        )
}
