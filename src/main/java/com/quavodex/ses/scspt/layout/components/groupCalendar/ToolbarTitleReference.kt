/*
 * Adapts GroupCalendarViewModel.updateToolbarTitle into a String-taking function bound to one view
 * model, so the title update can be passed on as a callback.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [GroupCalendarViewModel.updateToolbarTitle].
 */
internal class ToolbarTitleReference(receiver: GroupCalendarViewModel) :
    ((String) -> Unit),
    FunctionReferenceImpl(
        1,
        receiver,
        GroupCalendarViewModel::class.java,
        "updateToolbarTitle",
        "updateToolbarTitle(Ljava/lang/String;)V",
        0
    ) {
    /**
     * Forwards the title unchanged.
     */
    override fun invoke(title: String) {
        (receiver as GroupCalendarViewModel).updateToolbarTitle(title)
    }
}
