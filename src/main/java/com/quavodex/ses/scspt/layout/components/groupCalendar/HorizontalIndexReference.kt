/*
 * Adapts GroupCalendarViewModel.updateHorizontalIndex into a two-argument function bound to one
 * view model, so it can be passed wherever an (Int, Boolean) callback is expected.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [GroupCalendarViewModel.updateHorizontalIndex].
 */
internal class HorizontalIndexReference(receiver: GroupCalendarViewModel) :
    ((Int, Boolean) -> Unit),
    FunctionReferenceImpl(
        2,
        receiver,
        GroupCalendarViewModel::class.java,
        "updateHorizontalIndex",
        "updateHorizontalIndex(IZ)V",
        0
    ) {
    /**
     * Forwards both arguments unchanged and in the same order.
     */
    override fun invoke(index: Int, flag: Boolean) {
        (receiver as GroupCalendarViewModel).updateHorizontalIndex(index, flag)
    }
}
