/*
 * Passes each value downstream as a list of only its AppTableRowFileAttachment elements.
 */
package com.quavodex.ses.scspt.layout.components.fileattachment

import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowFileAttachment
import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector<T>(
    private val collector: FlowCollector<List<AppTableRowFileAttachment>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A null or non-list value fails this cast, and elements of any other type are dropped.
        collector.emit((value as List<*>).filterIsInstance<AppTableRowFileAttachment>())
    }
}
