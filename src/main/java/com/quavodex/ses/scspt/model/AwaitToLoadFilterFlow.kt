/*
 * Wraps a Boolean flow so that collectors receive only its false values, because
 * AwaitToLoadFilterCollector drops every true.
 */
package com.quavodex.ses.scspt.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AwaitToLoadFilterFlow(
    private val upstream: Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(AwaitToLoadFilterCollector(collector))
}
