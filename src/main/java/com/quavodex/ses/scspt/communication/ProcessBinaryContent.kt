/*
 * Suspends until the file's contentFlow emits non-empty content. It then emits an
 * OpenReportRequest on the event bus, carrying the table's uuid and the file's mimeType.
 */
package com.quavodex.ses.scspt.communication

import com.quavodex.ses.scspt.ScsptFile
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppTable
import com.quavodex.ses.scspt.ui.event.OpenReportRequest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

internal suspend fun CommandProcessor.processBinaryContent(scspdFile: ScsptFile, appContainer: AppContainer) {
    //wait until the file content is read
    scspdFile.contentFlow.filter { it.isNotEmpty() }.first()
    // Content is read again from the property after the wait, and the request is sent only if it
    // is still non-empty.
    val content = scspdFile.content
    if (content.isNotEmpty()) {
        // appContainer must be an AppTable, or the cast throws.
        applicationStatus.eventBus.emit(OpenReportRequest((appContainer as AppTable).uuid, scspdFile.mimeType))
    }
}
