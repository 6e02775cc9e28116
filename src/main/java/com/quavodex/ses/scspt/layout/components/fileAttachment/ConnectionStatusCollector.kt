/*
 * Reacts to each connection status during an upload by starting, cancelling or aborting the upload
 * job held in a shared Ref.ObjectRef. watchUploadState receives the same reference, so a job
 * stored here is the one it sees.
 */
package com.quavodex.ses.scspt.layout.components.fileattachment

import com.quavodex.ses.scspt.communication.Status
import com.quavodex.ses.scspt.communication.Status.BREAKDOWN
import com.quavodex.ses.scspt.communication.Status.OFFLINE
import com.quavodex.ses.scspt.communication.Status.ONLINE
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowFileAttachment
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class ConnectionStatusCollector(
    private val uploadingJob: Ref.ObjectRef<Job>,
    private val uploadingJobProvider: () -> Job,
    private val row: AppTableRowFileAttachment
) : FlowCollector<Status> {
    override suspend fun emit(value: Status) {
        Logger.d("[Upload Status] $value")
        when (value) {
            // Restart the upload once the connection is back, unless it is still running
            ONLINE -> if (!uploadingJob.element.isActive) {
                uploadingJob.element = uploadingJobProvider()
            }

            // This cancels the job without replacing it, so a later ONLINE finds the job inactive
            // and starts a fresh one through the provider.
            BREAKDOWN -> uploadingJob.element.cancel()
            OFFLINE -> throw IllegalStateException("Connection lost during upload. Abort ${row.uuid}")
            else -> {}
        }
    }
}
