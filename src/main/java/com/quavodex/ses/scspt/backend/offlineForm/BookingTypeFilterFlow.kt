/*
 * A Flow whose collection re-emits the upstream values through BlankBookingTypeFilter, so
 * collectors only ever see null or blank strings.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BookingTypeFilterFlow(private val upstream: Flow<String?>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(BlankBookingTypeFilter(collector))
    }
}
