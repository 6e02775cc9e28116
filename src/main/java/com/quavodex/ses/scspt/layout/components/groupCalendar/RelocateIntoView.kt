/*
 * Handles a pending bring-into-view request. If the tapped block's right edge passes the screen
 * width, the overflow becomes the component's horizontal offset, replacing the old value rather
 * than adding to it.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import timber.log.Timber

suspend fun relocateIntoView(bringIntoViewRequester: MutableState<Offset?>, columnWidthPixel: Float, screenWidth: Float, component: GroupCalendarComponent) {
    bringIntoViewRequester.value?.let { offset ->

        Timber.d("Relocation started ${bringIntoViewRequester.value}")
        (offset.x + columnWidthPixel - screenWidth)
            .let { relocation ->
                if (relocation > 0f) {
                    // Shift block to show its right part
                    Timber.d("Relocation offset $relocation")
                    component.horizontalOffset.floatValue = relocation
                }
            }
        Timber.d("Relocation done")
    }
    // Clear the request so it is handled only once
    bringIntoViewRequester.value = null
}
