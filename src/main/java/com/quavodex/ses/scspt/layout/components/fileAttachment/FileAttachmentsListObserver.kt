/*
 * Reacts to each change notification by scanning the table's file attachment rows for picked files
 * whose info id matches a row's upload id and creating an upload job for each new match. Each job
 * gets two completion handlers, is appended to the shared queue, and the queue head is started if
 * it is not yet active. The completion handler pops the head and starts the next job, so the head
 * is the upload in progress. The queued set stops one picked file from getting a second job while
 * its first is still pending.
 */
package com.quavodex.ses.scspt.layout.components.fileattachment

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.communication.ConnectionQuality
import com.quavodex.ses.scspt.layout.components.fileAttachment.AppTableFileAttachmentsComponent
import com.quavodex.ses.scspt.model.flow
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFileAttachments
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowFileAttachment
import com.quavodex.ses.scspt.singletons.AppContainersManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import java.util.Collections
import java.util.Queue

/**
 * Observes the table's children and starts any upload whose picked file matches a row's upload id.
 * Uploads run one at a time through the shared job queue. The list and the status messages are drawn by
 * AppTableFileAttachmentsComponent.
 */
class FileAttachmentsListObserver<T>(
    private val fileAttachmentDto: AppTableFileAttachments,
    private val owner: LifecycleOwner,
    private val context: Context,
    private val dataManagerProvider: DataManagerProvider,
    private val connectionQuality: ConnectionQuality?,
    private val seqUploadingJobs: Queue<Job>,
    private val appContainersManager: AppContainersManager
) : Observer<T> {
    /**
     * Synchronized because completion handlers remove entries from whichever thread finishes the
     * job, while onChanged adds them.
     */
    private val queuedFileInfos: MutableSet<Any> = Collections.synchronizedSet(HashSet<Any>())

    override fun onChanged(children: T) {
        fileAttachmentDto.children.filterIsInstance<AppTableRowFileAttachment>()
            .forEach { fileAttachment ->

                val fileInfo = AppTableFileAttachmentsComponent.filePickerResponse?.fileAttachments?.find {
                    // Only the first picked file with a matching id is taken for a row.
                    it.info.id == fileAttachment.fileAttachment?.uploadId
                }

                // add returns false for a file that already has a pending job, so repeated
                // notifications create no duplicate upload.
                if (fileInfo != null && queuedFileInfos.add(fileInfo)) {
                    val job = AppTableFileAttachmentsComponent.uploadFile(
                        scope = (owner).lifecycleScope,
                        context = context,
                        fileAttachment = fileAttachment,
                        mldChildren = fileAttachmentDto.flow().map { it.children },
                        fileInfo = fileInfo,
                        dataManagerProvider = dataManagerProvider,
                        connectionQuality = connectionQuality,
                        failureCallback = UploadFailureAction(fileAttachment,appContainersManager,fileInfo)

                    )
                    // This handler drops the queue head and starts the next job on completion,
                    // whether the upload succeeded or failed.
                    job.invokeOnCompletion(UploadCompletionHandler(fileInfo, seqUploadingJobs))
                    // Removing the file from the set on completion lets the same file be queued
                    // again later.
                    job.invokeOnCompletion { queuedFileInfos.remove(fileInfo) }
                    seqUploadingJobs.offer(job)
                    // When an earlier upload is still running it is the head and stays active, so
                    // the new job waits until that upload completes.
                    val nextJob = seqUploadingJobs.peek()
                    if (nextJob != null && !nextJob.isActive) {
                        nextJob.start()
                    }
                }
            }
    }

}
