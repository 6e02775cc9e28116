package com.quavodex.ses.scspt.layout.components.groupCalendar

import androidx.compose.runtime.MutableState
import timber.log.d_2
import v0.f_2

/**
 * Scrolls by the amount the requested position lies below the screen height, then always clears
 * the request so it runs once.
 */
suspend fun bringIntoViewEffect(
    bringIntoViewRequester: MutableState<f_2?>,
    screenHeight: Float,
    component: GroupCalendarComponent
) {
    val value = bringIntoViewRequester.value
    if (value != null) {
        d_2.a("Relocation started ${bringIntoViewRequester.value}")
        // Positive only when the requested position lies past the bottom edge; at or above the
        // screen height no scrolling happens.
        val relocationOffset = f_2.b(value.a) - screenHeight
        if (relocationOffset > 0f) {
            d_2.a("Relocation offset $relocationOffset")
            component.animatedVerticalOffset.f(relocationOffset)
        }
        d_2.a("Relocation done")
    }
    // Cleared even when no offset was applied, so the same request is not replayed.
    bringIntoViewRequester.value = null
}
