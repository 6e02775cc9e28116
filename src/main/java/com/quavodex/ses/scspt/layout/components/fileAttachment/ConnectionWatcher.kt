/*
 * Feeds connection status changes into a ConnectionStatusCollector. The function stays suspended
 * while that collection runs, and an OFFLINE status ends it with an IllegalStateException.
 */
package com.quavodex.ses.scspt.layout.components.fileattachment

import com.quavodex.ses.scspt.communication.ConnectionQuality
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowFileAttachment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

internal suspend fun CoroutineScope.watchConnection(
    connectionQuality: ConnectionQuality,
    uploadingJob: Ref.ObjectRef<Job>,
    uploadingJobProvider: () -> Job,
    row: AppTableRowFileAttachment
) {

    connectionQuality
        .statusFlow
        .collect(ConnectionStatusCollector(uploadingJob, uploadingJobProvider, row))

}
