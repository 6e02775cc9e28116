package com.quavodex.ses.scspt.layout.components.calendar

import draggable.AnchoredState
import draggable.animateTo

/**
 * Moves the anchored state to match the handler's mode.
 */
class CalendarTypeSync(
    private val anchoredState: AnchoredState<String>,
    private val calendarType: CalendarTypeHandler,
) {
    suspend fun run() {
        // Skipping when already equal avoids starting a redundant animation.
        if (anchoredState.currentValue != calendarType.mode.value) {
            anchoredState.animateTo(calendarType.mode.value)
        }
    }
}
