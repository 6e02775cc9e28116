package com.quavodex.ses.scspt.layout.components.dateGantt

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState

/**
 * Scrolls the background list by the component's current horizontal offset.
 */
internal class CreateBackgroundScrollEffect(
    private val listState: LazyListState,
    private val component: AppDateGanttComponent,
) {
    suspend operator fun
        invoke() {
        // scrollBy is relative, so each run moves the list by the offset read now, added to the
        // current position.
        listState.scrollBy(component.horizontalOffset.value)
    }
}
