/*
 * Provides a shared no-op callback; invoking it does nothing.
 */
package com.quavodex.ses.scspt.layout.components.calendarDetails

internal object SwipingIndicatorCallback : () -> Unit {
    override fun invoke() { /* no-op */ }
}
