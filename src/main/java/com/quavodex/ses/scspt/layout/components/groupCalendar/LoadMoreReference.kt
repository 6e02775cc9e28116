/*
 * Adapts GroupCalendarViewModel.loadMore into a no-argument function bound to one view model, so
 * it can be handed on as a plain callback.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [GroupCalendarViewModel.loadMore].
 */
internal class LoadMoreReference(receiver: GroupCalendarViewModel) :
    (() -> Unit),
    FunctionReferenceImpl(
        0,
        receiver,
        GroupCalendarViewModel::class.java,
        "loadMore",
        "loadMore()V",
        0
    ) {
    /**
     * Each call forwards to loadMore exactly once.
     */
    override fun invoke() {
        (receiver as GroupCalendarViewModel).loadMore()
    }
}
