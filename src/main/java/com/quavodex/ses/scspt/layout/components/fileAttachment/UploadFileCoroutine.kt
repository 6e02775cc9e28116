package com.quavodex.ses.scspt.layout.components.fileattachment

import android.content.Context
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.communication.ConnectionQuality
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowFileAttachment
import com.quavodex.ses.scspt.ui.event.FilePickerResponseWrapper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * A class responsible for managing the upload process for a file attachment.
 * It starts the upload and watches the connection and the children of the row.
 *
 * @property row The file attachment table row representing the file attachment.
 * @property fileInfo fileInfo wrapper
 * @property dataManagerProvider The DataManagerProvider for data management.
 * @property context The context used by the upload.
 * @property connectionQuality The ConnectionQuality for determining online status.
 * @property childrenToWatch The children of the row to watch.
 */
class UploadFileCoroutine(
    private val row: AppTableRowFileAttachment,
    private val fileInfo: FilePickerResponseWrapper,
    private val dataManagerProvider: DataManagerProvider,
    private val context: Context,
    private val connectionQuality: ConnectionQuality,
    private val childrenToWatch: Flow<List<AppContainer>>
) {
    /**
     * Initiates the file upload process together with the connection and children watchers.
     *
     * @param coroutineScope The coroutine scope for launching asynchronous operations.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Get the function to upload the file
        val uploadFileProvider =
            coroutineScope.uploadJobProvider(
                row,
                fileInfo,
                dataManagerProvider,
                context
            )

        // The holder is shared with both watchers so either can replace or read the current upload
        // job; a plain val could not be reassigned from inside them.
        val fileIsBeingUploaded: Ref.ObjectRef<Job> = Ref.ObjectRef()
        fileIsBeingUploaded.element = uploadFileProvider()

        // Launch a coroutine to watch the network connection
        val connectionWatchingJob = coroutineScope.launch {
            // Receives the provider, not a job, so it can start a fresh upload when the connection
            // changes.
            watchConnection(
                connectionQuality,
                fileIsBeingUploaded,
                uploadFileProvider,
                row
            )
        }

        // Launch a coroutine to watch the children of the row
        coroutineScope.launch {
            // Gets the connection watcher's job so it can be stopped together with the upload once
            // the children change.
            watchUploadState(
                childrenToWatch,
                row,
                connectionWatchingJob,
                fileIsBeingUploaded
            )
        }
    }
}
