/*
 * Adapts GroupCalendarViewModel.updateItemCount into a one-argument function bound to a single
 * view model, so it can be used as an Int callback.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [GroupCalendarViewModel.updateItemCount].
 */
internal class ItemCountReference(receiver: GroupCalendarViewModel) :
    ((Int) -> Unit),
    FunctionReferenceImpl(
        1,
        receiver,
        GroupCalendarViewModel::class.java,
        "updateItemCount",
        "updateItemCount(I)V",
        0
    ) {
    /**
     * Passes the count straight through, with no check on its range.
     */
    override fun invoke(count: Int) {
        (receiver as GroupCalendarViewModel).updateItemCount(count)
    }
}
