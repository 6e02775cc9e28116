/*
 * Holds toolbar state shared between producers and observers. setTitle stores the title twice: as
 * a StateFlow for collectors and as a plain field for synchronous reads. invokeClick forwards
 * clicks only to an active collector of click.
 */
package com.quavodex.ses.scspt.domain.model

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate

class ToolbarModel {

    enum class ClickSource {
        CALENDAR, GENERAL
    }

    private var clickEvent: (() -> Unit)? = null
    /**
     * Does nothing while click is not collected, because clickEvent is set only inside the
     * callbackFlow.
     */
    fun invokeClick() {
        clickEvent?.invoke()
    }

    private val _titleFlow = MutableStateFlow<String?>(null)
    val title: Flow<String?> = _titleFlow

    private var _title: String? = null
    fun setTitle(newTitle: String?) {
        _title = newTitle
        _titleFlow.value = newTitle
    }

    /**
     * Returns the last setTitle value without collecting the flow, or null before any call.
     */
    val titleImmediate: String?
        get() = _title

    // Emits a click while collected; the handler is detached when collection ends
    val click: Flow<Unit> = callbackFlow {
        // Only one handler is held, so the latest collector replaces any earlier one. conflate
        // keeps just the newest undelivered click.
        clickEvent = { trySend(Unit) }
        awaitClose {
            clickEvent = null
        }
    }.conflate()
}
