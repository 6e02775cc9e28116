/*
 * Runs when an upload job completes, successfully or with an error, since the throwable is
 * ignored.
 */
package com.quavodex.ses.scspt.layout.components.fileattachment

import com.quavodex.ses.scspt.layout.components.fileAttachment.AppTableFileAttachmentsComponent
import com.quavodex.ses.scspt.ui.event.FilePickerResponseWrapper
import kotlinx.coroutines.Job
import java.util.Queue

internal class UploadCompletionHandler(
    private val fileInfo: FilePickerResponseWrapper,
    private val seqUploadingJobs: Queue<Job>
) : Function1<Throwable?, Unit> {

    override fun invoke(ex: Throwable?) {
        // clean file from file picker response
        AppTableFileAttachmentsComponent.filePickerResponse?.fileAttachments?.remove(fileInfo)
        // start next upload
        seqUploadingJobs.poll()
        // poll above removes the finished job from the head; the new head is then started, and
        // nothing starts when the queue is empty.
        seqUploadingJobs.peek()?.start()
    }
}
