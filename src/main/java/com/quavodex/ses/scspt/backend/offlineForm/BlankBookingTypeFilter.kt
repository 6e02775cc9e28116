/*
 * Wraps a downstream collector so it receives only null or blank strings, and any non-blank value
 * is dropped without being forwarded.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import kotlinx.coroutines.flow.FlowCollector

internal class BlankBookingTypeFilter(private val downstream: FlowCollector<String?>) : FlowCollector<String?> {
    override suspend fun emit(s: String?) {
        // Only empty selections are passed on
        if (s.isNullOrBlank()) {
            downstream.emit(s)
        }
    }
}
