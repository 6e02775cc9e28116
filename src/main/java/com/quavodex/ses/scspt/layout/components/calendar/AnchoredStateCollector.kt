/*
 * Turns changes in the draggable calendar's current anchor into calendar-mode callbacks. A
 * snapshot flow reads the anchor key, drops repeats, and passes each new key to
 * CalendarModeCollector.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package com.quavodex.ses.scspt.layout.components.calendar
import androidx.compose.foundation.ExperimentalFoundationApi

import com.quavodex.ses.scspt.domain.mapper.individualCalendar.CalendarMode
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class AnchoredStateCollector(
    private val anchoredState: AnchoredDraggableState<String>,
    private val onCalendarStateChange: (CalendarMode) -> Unit,
) {
    /**
     * Suspends until the calling coroutine is cancelled, because a snapshot flow never completes
     * on its own.
     */
    suspend fun run() {
        snapshotFlow { AnchoredStateValue(anchoredState).invoke() }
            .distinctUntilChanged()
            .collect(CalendarModeCollector(onCalendarStateChange))
    }
}
