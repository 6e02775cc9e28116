/*
 * Forwards each Calendar it receives to the view model's loadMore and does nothing else.
 */
package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import java.util.Calendar

internal class LoadMoreCallback(
    private val viewModel: DayInfoSelectorViewModel
) : (Calendar) -> Unit {
    override fun invoke(calendar: Calendar) {
        viewModel.loadMore(calendar)
    }
}
