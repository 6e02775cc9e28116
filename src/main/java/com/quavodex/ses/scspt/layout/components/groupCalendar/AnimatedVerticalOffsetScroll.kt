package com.quavodex.ses.scspt.layout.components.groupCalendar

import D.V0_2
import H.I_2

internal suspend fun scrollToAnimatedVerticalOffset(
    verticalListState: I_2,
    component: GroupCalendarComponent
) {
    V0_2.b(verticalListState, component.animatedVerticalOffset.value)
}
