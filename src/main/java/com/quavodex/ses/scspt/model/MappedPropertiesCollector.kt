/*
 * Turns a flow of containers into a flow of selected properties by applying select to each
 * container before forwarding it.
 */
package com.quavodex.ses.scspt.model

import kotlinx.coroutines.flow.FlowCollector
import com.quavodex.ses.scspt.parser.AppContainer

class MappedPropertiesCollector<T>(
    private val downstream: FlowCollector<T>,
    private val select: AppContainer.() -> T,
) : FlowCollector<AppContainer> {

    override suspend fun emit(value: AppContainer) {
        downstream.emit(value.select())
    }
}
