/*
 * Keeps the latest y scroll value as a state flow starting at 0f, which updateScroll overwrites.
 */
package com.quavodex.ses.scspt.domain.interactor

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ScrollInteractor {
    private val _scroll: MutableStateFlow<Float> = MutableStateFlow(0f)

    val scroll: StateFlow<Float> = _scroll

    suspend fun updateScroll(y : Float) {
        _scroll.value = y
    }

}
