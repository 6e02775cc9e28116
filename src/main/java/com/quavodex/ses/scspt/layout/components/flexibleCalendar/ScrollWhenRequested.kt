/*
 * Applies a pending scroll delta to the list: always in landscape, in portrait only while the
 * sheet status is true, and never in any other orientation.
 */
package com.quavodex.ses.scspt.layout.components.flexibleCalendar

import android.content.res.Configuration

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

import androidx.compose.foundation.gestures.animateScrollBy

/** Scrolls list by requested delta when view state allows list manipulation. */
internal suspend fun scrollWhenRequested(
    orientation: Int,
    lazyListState: LazyListState,
    shouldScrollDelegate: MutableState<Float>,
    sheetStatusDelegate: MutableState<Boolean>
) {
    val shouldScroll = shouldScrollDelegate.value
    // Zero means no scroll request is pending.
    if (shouldScroll == 0f) {
        return
    }

    val canScroll = when (orientation) {
        Configuration.ORIENTATION_LANDSCAPE -> true
        Configuration.ORIENTATION_PORTRAIT -> sheetStatusDelegate.value
        else -> false
    }

    if (canScroll.not()) {
        return
    }

    // Resetting to zero after the animation marks the request done, while a blocked request keeps
    // its delta for a later call.
    lazyListState.animateScrollBy(shouldScrollDelegate.value)
    shouldScrollDelegate.value = 0f
}
