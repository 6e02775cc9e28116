package com.quavodex.ses.scspt

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Global event bus for app-wide events.
 */
object ScsptEventBus {
    /**
     * With no replay and a one-slot extra buffer, events posted while nobody collects are lost,
     * and tryEmit fails once one event is waiting on a slow collector.
     */
    private val _eventFlow = MutableSharedFlow<ScsptEvent>(extraBufferCapacity = 1)

    /**
     * Emits an event; must be called from a coroutine.
     */
    suspend fun emit(event: ScsptEvent) = _eventFlow.emit(event)

    /**
     * Collects events in the given lifecycle scope.
     */
    @Suppress("unused")
    fun collectInLifecycle(lifecycleScope: LifecycleCoroutineScope, collector: suspend (ScsptEvent) -> Unit) {
        // Collection follows lifecycleScope, so it stops when that lifecycle is destroyed; each
        // call starts a separate collector that sees every later event.
        _eventFlow.onEach(collector).launchIn(lifecycleScope)
    }

    /**
     * Posts an event without suspending; it is dropped if the buffer is full.
     */
    fun post(event: ScsptEvent) { _eventFlow.tryEmit(event) }
}
