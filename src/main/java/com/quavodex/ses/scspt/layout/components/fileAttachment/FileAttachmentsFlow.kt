package com.quavodex.ses.scspt.layout.components.fileattachment

import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowFileAttachment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// maps each emitted list to only its file attachment rows
class FileAttachmentsFlow(
    private val sourceFlow: Flow<Any?>
) : Flow<List<AppTableRowFileAttachment>> {

    /**
     * Each collection starts a fresh collection of the source flow, wrapped so every emitted list
     * is filtered.
     */
    override suspend fun collect(collector: FlowCollector<List<AppTableRowFileAttachment>>) {
        sourceFlow.collect(FilteringCollector(collector))
    }
}
