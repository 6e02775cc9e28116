package com.quavodex.ses.scspt.layout.components.fileattachment

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.communication.ConnectionQuality
import com.quavodex.ses.scspt.layout.components.AppStatusMessageComponent
import com.quavodex.ses.scspt.layout.utils.AppContainerRecyclerView
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFileAttachments
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowFileAttachment
import com.quavodex.ses.scspt.singletons.AppContainersManager
import kotlinx.coroutines.Job
import java.util.Queue

/**
 * Observes the table's children and starts any upload whose picked file matches a row's upload id.
 * Uploads run one at a time through the shared job queue.
 */
class FileAttachmentsListObserver<T>(
    private val recyclerView: RecyclerView,
    private val statusMsgsView: ViewGroup,
    private val msgView: View,
    private val fileAttachmentDto: AppTableFileAttachments,
    private val owner: LifecycleOwner,
    private val context: Context,
    private val dataManagerProvider: DataManagerProvider,
    private val connectionQuality: ConnectionQuality?,
    private val seqUploadingJobs: Queue<Job>,
    private val appContainersManager: AppContainersManager
) : Observer<T> {
    override fun onChanged(children: T?) {
        // Unchecked cast: a value that is not a list of AppContainer fails here with a
        // ClassCastException.
        children as List<AppContainer>
        // Submitting a fresh list makes the adapter diff against a new instance even when the same
        // list object is re-emitted.
        val listCopy = mutableListOf<AppContainer>().apply {
            addAll(children)
        }

        (recyclerView.adapter as AppContainerRecyclerView).submitList(listCopy)

        // Old status messages are cleared before each row re-adds its observer, so observers do
        // not pile up on every change.
        AppStatusMessageComponent.clearStatusMessages(statusMsgsView, msgView)

        fileAttachmentDto.children.filterIsInstance<AppTableRowFileAttachment>()
            .forEach { fileAttachment ->

                fileAttachment.fileAttachment?.let { AppStatusMessageComponent.addStatusMessageObserver(context,owner,statusMsgsView,it) }

                // A row with no matching picked file, or with a null upload id, starts no upload.
                val fileInfo = AppTableFileAttachmentsComponent.filePickerResponse?.fileAttachments?.find {
                    it.info.id == fileAttachment.fileAttachment?.uploadId
                }

                if (fileInfo != null) {
                    val job = AppTableFileAttachmentsComponent.uploadFile(
                        scope = (owner).lifecycleScope,
                        context = context,
                        fileAttachment = fileAttachment,
                        mldChildren = fileAttachmentDto.mldChildren,
                        fileInfo = fileInfo,
                        dataManagerProvider = dataManagerProvider,
                        connectionQuality = connectionQuality,
                        failureCallback = UploadFailureAction(fileAttachment,appContainersManager,fileInfo)

                    )
                    // The completion handler removes the file info and advances the queue whether
                    // the job succeeds, fails or is cancelled.
                    job.invokeOnCompletion(UploadCompletionHandler(fileInfo, seqUploadingJobs))
                    seqUploadingJobs.offer(job)
                    // The head job is started only if it is not already active, so a queue that
                    // was empty before this offer starts its new job at once. If an upload is
                    // already running, the new job waits for the completion handler.
                    val nextJob = seqUploadingJobs.peek()
                    if (nextJob != null && !nextJob.isActive) {
                        nextJob.start()
                    }
                }
            }
    }

}
