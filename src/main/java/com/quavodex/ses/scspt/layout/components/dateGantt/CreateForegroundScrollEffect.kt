package com.quavodex.ses.scspt.layout.components.dateGantt

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState

/**
 * Scrolls the foreground list by the component's current horizontal offset.
 */
internal class CreateForegroundScrollEffect(
    private val listState: LazyListState,
    private val component: AppDateGanttComponent,
) {

    suspend operator fun invoke() {
        // This scroll is relative and uses the same offset as the background list, so both lists
        // move by equal amounts.
        listState.scrollBy(component.horizontalOffset.value)
    }

}
