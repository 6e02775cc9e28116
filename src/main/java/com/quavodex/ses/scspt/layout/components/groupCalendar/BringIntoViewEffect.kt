/*
 * Consumes a pending tap position: if its y lies below the given screen height, the overshoot
 * becomes the component's animated vertical offset, and the request is then cleared.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import androidx.compose.runtime.MutableState
import timber.log.Timber
import androidx.compose.ui.geometry.Offset

suspend fun bringIntoViewEffect(
    bringIntoViewRequester: MutableState<Offset?>,
    screenHeight: Float,
    component: GroupCalendarComponent
) {
    val value = bringIntoViewRequester.value
    if (value != null) {
        Timber.d("Relocation started ${bringIntoViewRequester.value}")
        // E.g. y 900 and height 800 give 100; a y at or above the height leaves the offset
        // unchanged.
        val relocationOffset = value.y - screenHeight
        if (relocationOffset > 0f) {
            Timber.d("Relocation offset $relocationOffset")
            component.animatedVerticalOffset.floatValue = relocationOffset
        }
        Timber.d("Relocation done")
    }
    bringIntoViewRequester.value = null
}
