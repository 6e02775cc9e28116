/*
 * Brings the draggable calendar's anchor into line with the handler's mode. When the two keys
 * differ, it animates the state to the handler's key and suspends until the animation ends.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package com.quavodex.ses.scspt.layout.components.calendar

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo

class CalendarTypeSync(
    private val anchoredState: AnchoredDraggableState<String>,
    private val calendarType: CalendarTypeHandler,
) {
    suspend fun run() {
        if (anchoredState.currentValue != calendarType.mode.value) {
            anchoredState.animateTo(calendarType.mode.value)
        }
    }
}
