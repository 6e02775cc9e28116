@file:OptIn(ExperimentalFoundationApi::class)

package com.quavodex.ses.scspt.layout.components.calendar
import androidx.compose.foundation.ExperimentalFoundationApi

import com.quavodex.ses.scspt.domain.mapper.individualCalendar.CalendarMode
import draggable.AnchoredState
import flow.distinctUntilChanged
import runtime.snapshotFlow

/**
 * Reports calendar mode changes driven by dragging the anchored state.
 */
class AnchoredStateCollector(
    private val anchoredState: AnchoredState<String>,
    private val onCalendarStateChange: (CalendarMode) -> Unit,
) {
    suspend fun run() {
        // distinctUntilChanged stops repeated callbacks while the same anchor stays settled.
        snapshotFlow { AnchoredStateValue(anchoredState).invoke() }
            .distinctUntilChanged()
            .collect(CalendarModeCollector(onCalendarStateChange))
    }
}
