package com.quavodex.ses.scspt.layout.components.groupCalendar

import v0.f_2

internal class EmptyCallbackLambda(
    private val callback: (Triple<RowModel?, GroupCalendarEntry?, f_2?>) -> Unit
) : Function0<Unit> {

    // A click on an empty cell carries no row, entry or bounds
    override fun invoke() {
        // All three parts are null, so the receiver must treat a null row as an empty-cell click.
        callback.invoke(Triple(null, null, null))
    }
}
