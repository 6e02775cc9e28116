package com.quavodex.ses.scspt.layout.utils

// Runs an event only if at least 500 ms passed since the previous one.
internal class SingleClickImpl : SingleClickEvent {

    /**
     * Zero lets the first event through, because the current time is far above 500 ms.
     */
    private var lastEventTimeMs: Long = 0

    private val now: Long
        get() = System.currentTimeMillis()

    override fun event(event: () -> Unit) {
        // Below 500 ms the action is dropped, but the time is still updated, so steady taps less
        // than 500 ms apart keep being ignored.
        if (now - lastEventTimeMs >= 500L) {
            event()
        }
        lastEventTimeMs = now
    }
}
