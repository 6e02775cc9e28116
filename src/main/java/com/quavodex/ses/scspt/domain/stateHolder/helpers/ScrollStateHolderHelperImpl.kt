/*
 * Keeps the scroll position in one StateFlow that starts at 0f. scrollTo sets the position that
 * observers see, and scrollConsumed puts it back to 0f.
 */
package com.quavodex.ses.scspt.domain.stateHolder.helpers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ScrollStateHolderHelperImpl : ScrollStateHolderHelper {

    private val _scroll = MutableStateFlow(0f)
    /**
     * Callers get only a read-only view, so the position changes only through scrollTo or
     * scrollConsumed.
     */
    override val scroll: StateFlow<Float> = _scroll

    override suspend fun scrollConsumed() {
        scrollTo(0f)
    }

    override suspend fun scrollTo(position: Float) {
        _scroll.value = position
    }
}
