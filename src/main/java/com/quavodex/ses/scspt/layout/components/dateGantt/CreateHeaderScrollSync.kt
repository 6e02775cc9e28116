package com.quavodex.ses.scspt.layout.components.dateGantt

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState

import com.quavodex.ses.scspt.ui.scroll.ListScroller

internal class CreateHeaderScrollSync(
    private val listState: LazyListState,
    private val component: AppDateGanttComponent,
    private val headerState: ScrollState
) {

    // Add a scroll effect to the entire widget based on our horizontal offset
    suspend fun sync() {
        // The list and the header are both scrolled to the same offset so that they stay aligned.
        ListScroller.scrollTo(listState, component.horizontalOffset.value.toFloat())
        // This runs after the list's scroll finishes because scrollTo is a suspend call.
        ListScroller.scrollTo(headerState, component.horizontalOffset.value.toFloat())
    }
}
