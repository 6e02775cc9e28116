/*
 * Copies each non-negative index from the view model into the component, then writes -1 back,
 * which the value > -1 guard ignores when it arrives.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import kotlinx.coroutines.flow.FlowCollector

class RowIndexCollector(
    private val component: GroupCalendarComponent,
    private val viewModel: GroupCalendarViewModel,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        if (value > -1) {
            component.horizontalFirstVisibleItem.intValue = value
            // Reset observer condition so it can be triggered again
            viewModel.horizontalFirstVisibleItemIndex.value = -1
        }
    }
}
