/*
 * Tracks the upload state for one attachment row. The flow of child updates is passed to
 * FileAttachmentsFlow and folded with nextUploadState, starting from Idle for the row. Each
 * resulting state goes to an UploadStateCollector together with the connection watcher and the
 * upload job.
 */
package com.quavodex.ses.scspt.layout.components.fileattachment

import com.quavodex.ses.scspt.layout.components.fileAttachment.AppTableFileAttachmentsComponent
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowFileAttachment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.scan
import kotlin.jvm.internal.Ref

internal suspend fun CoroutineScope.watchUploadState(
    childrenToWatch: Flow<List<AppContainer>>,
    row: AppTableRowFileAttachment,
    connectionWatcher: Job,
    uploadingJob: Ref.ObjectRef<Job>
) {

    childrenToWatch
        .let(::FileAttachmentsFlow)
        .scan(initial = AppTableFileAttachmentsComponent.UploadState.Idle(row), ::nextUploadState)
        .collect(UploadStateCollector(connectionWatcher, uploadingJob, this, this))

}
