package com.quavodex.ses.scspt.layout.components.dailyCalendar

import androidx.compose.foundation.ScrollState

/**
 * Reports the current horizontal scroll position.
 *
 * @param updateScroll Stores the current scroll value.
 * @param horizontalScrollState The [ScrollState] for the horizontal scroll.
 */
suspend fun reportHorizontalScroll(updateScroll: (Int) -> Unit, horizontalScrollState: ScrollState) {
    // Passes the current pixel value as-is; nothing here clamps or converts it.
    updateScroll(horizontalScrollState.value)
}
