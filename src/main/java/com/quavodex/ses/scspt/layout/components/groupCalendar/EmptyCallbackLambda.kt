package com.quavodex.ses.scspt.layout.components.groupCalendar

import androidx.compose.ui.geometry.Offset

internal class EmptyCallbackLambda(
    private val callback: (Triple<RowModel?, GroupCalendarEntry?, Offset?>) -> Unit
) : Function0<Unit> {

    // A click on an empty cell carries no row, entry or bounds
    override fun invoke() {
        // All three parts are null, so the receiver must treat a null row as an empty-cell click.
        callback.invoke(Triple(null, null, null))
    }
}
