/*
 * Each time it is called with LayoutCoordinates, it writes an Offset into the position state. That
 * Offset is built by a_2.b from the e() and f() of p1.c(Offset.Zero).
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import l1.a_2

private class CreateEntriesPositionSetter(
    private val position: MutableState<Offset>
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(p1: LayoutCoordinates) {
        position.value = a_2.b(
            p1.c(Offset.Zero).e(),
            p1.c(Offset.Zero).f()
        )
    }
}
