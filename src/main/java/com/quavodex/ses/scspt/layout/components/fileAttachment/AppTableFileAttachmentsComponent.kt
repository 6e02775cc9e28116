/*
 * Shows one file-attachments list and starts the uploads for files picked into it. The composable
 * reads the list's UI model from its view model and draws the add button, then the rows, then the
 * status messages. The rows are drawn either as a bordered accessibility group or as a grid,
 * depending on whether accessibility is on. The companion keeps the picker response, the
 * requesting list and the single rows watcher in fields shared by every instance, so a new
 * response replaces the old watcher. That watcher either reports the file limit or hands each
 * changed child list to a FileAttachmentsListObserver, which also gets the queue of upload jobs.
 */
package com.quavodex.ses.scspt.layout.components.fileAttachment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.communication.ConnectionQuality
import com.quavodex.ses.scspt.domain.interactor.ButtonInteractor
import com.quavodex.ses.scspt.layout.components.fileattachment.FileAttachmentsListObserver
import com.quavodex.ses.scspt.layout.components.fileattachment.UploadExceptionHandler
import com.quavodex.ses.scspt.layout.components.fileattachment.UploadFileCoroutine
import com.quavodex.ses.scspt.layout.components.fileattachment.notifyFilesAdded
import com.quavodex.ses.scspt.layout.components.fileattachment.notifyMaxFilesReached
import com.quavodex.ses.scspt.model.flow
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFileAttachments
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowFileAttachment
import com.quavodex.ses.scspt.singletons.AppContainersManager
import com.quavodex.ses.scspt.ui.event.FilePickerResponse
import com.quavodex.ses.scspt.ui.event.FilePickerResponseWrapper
import android.content.Context
import java.util.LinkedList
import java.util.Queue
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import com.quavodex.ses.scspt.core.applyPadding
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.layout.components.appStatusMessage.AppStatusMessageComponent
import com.quavodex.ses.scspt.layout.utils.BorderWithPatternTitleForAppiumRead
import com.quavodex.ses.scspt.layout.utils.accessibilityElement
import com.quavodex.ses.scspt.layout.utils.borderWithPattern
import com.quavodex.ses.scspt.layout.utils.isAccessibilityOn
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.ui.compose.GridLayout
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory

public class AppTableFileAttachmentsComponent {
    /**
     * The view model is keyed by uuid, so each distinct uuid gets its own view model; a null uuid
     * falls back to the library's default key, so every instance without a uuid shares one view
     * model.
     */
    @Composable
    public fun CreateComponent(
        modifier: Modifier = Modifier,
        uuid: String? = null,
        viewModel: AppTableFileAttachmentsViewModel = viewModel(
            key = uuid,
            factory = LocalViewModelProviderFactory.current
        ),
    ) {
        val uiModel by viewModel.state.collectAsState()
        // The outer column takes a plain Modifier, and the caller's modifier goes only to the
        // inner layouts, so the add button and the messages sit outside the border and padding.
        Column(modifier = Modifier) {
            uiModel.addButton?.asComposable()
            // With no rows, neither the border nor the title is drawn; only the add button and the
            // messages show.
            if (uiModel.children.isNotEmpty()) {
                if (isAccessibilityOn()) {
                    Column(modifier = modifier.accessibilityElement { isTraversalGroup = true }) {
                        if (uiModel.title.text.isNotEmpty()) {
                            // tiny label announcing the area to screen readers
                            Text(
                                text = uiModel.title.text + " Area",
                                modifier = Modifier.padding(10.dp).fillMaxWidth(1f),
                                fontSize = 1.sp
                            )
                        }
                        // Here the margins are applied after the border and so lie inside it,
                        // while the grid branch applies them before the border, outside it.
                        Column(
                            modifier = Modifier
                                .borderWithPattern(uiModel.dashedRect, uiModel.title)
                                .applyPadding(uiModel.margins)
                                .applyPadding(uiModel.paddings)
                        ) {
                            uiModel.children.forEach { it.asComposable() }
                        }
                    }

                } else {
                    // Only this branch tags the layout with the list's test id.
                    GridLayout(
                        modifier = modifier
                            .testId(viewModel.dto)
                            .applyPadding(uiModel.margins)
                            .borderWithPattern(uiModel.dashedRect, uiModel.title)
                            .applyPadding(uiModel.paddings)
                    ) {
                        Column(
                            modifier = Modifier.testId("fileListAttachment")
                        ) {
                            // The title is passed here as text as well as to borderWithPattern.
                            BorderWithPatternTitleForAppiumRead(uiModel.title.text)
                            // The tags come from the position in the list (Row_0, Row_1, ...), so
                            // removing a row shifts the tags of every row after it.
                            uiModel.children.forEachIndexed { index, item ->
                                item.asComposable(Modifier.testId("Row_%d".format(index)))
                            }
                        }
                    }
                }
            }
            // here all the error messages of this table will be displayed
            AppStatusMessageComponent.attach(uiModel.messageSupport, true)
        }
    }

    /** Where the upload of one row's file stands, after the rows the list holds (UploadStateWatcher). */
    abstract class UploadState {
        /**
         * Returns the state that follows for the given rows; it only moves forward, from Idle to
         * FileAdded to Canceled.
         */
        abstract fun next(fileAttachments: List<AppTableRowFileAttachment?>): UploadState

        /** The upload started; the row is not yet seen among the list's rows. */
        class Idle(val row: AppTableRowFileAttachment) : UploadState() {
            /**
             * Idle for uuid "a" becomes FileAdded when a row "a" is present, and otherwise
             * Canceled right away, so the first list passed must already hold the row.
             */
            override fun next(fileAttachments: List<AppTableRowFileAttachment?>) =
                if (fileAttachments.any { it?.uuid == row.uuid }) FileAdded(row) else Canceled
        }

        /** The row stands in the list; its upload runs until the server names its source or gives it a message. */
        class FileAdded(val row: AppTableRowFileAttachment) : UploadState() {
            /**
             * Returns the same instance while the row is present, so callers can see that nothing
             * changed.
             */
            override fun next(fileAttachments: List<AppTableRowFileAttachment?>) =
                if (fileAttachments.any { it?.uuid == row.uuid }) this else Canceled
        }

        /** The row left the list: its upload stops. */
        object Canceled : UploadState() {
            /**
             * Canceled never leaves this state, whatever rows arrive.
             */
            override fun next(fileAttachments: List<AppTableRowFileAttachment?>) = this
        }
    }

    companion object {
        /** The picker's answer whose files wait for the rows that the server adds for them. */
        var filePickerResponse: FilePickerResponse? = null

        /** The attachments list that asked for the picker. */
        var tableFileAttachment: AppTableFileAttachments? = null

        /**
         * This queue is passed to every observer this companion builds and is never cleared here.
         */
        private val seqUploadingJobs: Queue<Job> = LinkedList()
        /**
         * Holds only the newest watcher; the job of any earlier response is cancelled before it is
         * replaced.
         */
        private var rowsWatcher: Job? = null

        /**
         * Takes the files chosen for the list that opened the picker: more files than the list takes are reported
         * (ON_MAX_FILES), the others are announced (ON_FILES_ADDED) and uploaded as the server adds their rows.
         */
        fun onFilePickerResponse(
            response: FilePickerResponse,
            owner: LifecycleOwner,
            connectionQuality: ConnectionQuality,
            appContainersManager: AppContainersManager,
        ) {
            // If the requester is missing or is not an attachments list, the method returns before
            // any shared field changes.
            val table = appContainersManager.getAppContainer(response.requesterUuid) as? AppTableFileAttachments ?: return
            val files = response.fileAttachments
            tableFileAttachment = table
            filePickerResponse = response
            val observer = FileAttachmentsListObserver<List<AppContainer>>(
                table, owner, response.context, response.dataManagerProvider, connectionQuality, seqUploadingJobs, appContainersManager
            )
            // This cancellation stops the earlier observer from getting further child changes, so
            // only the latest response's rows are watched.
            rowsWatcher?.cancel()
            rowsWatcher = owner.lifecycleScope.launch {
                // The count adds the rows that already exist to the new files. With 3 rows, 2
                // files and a limit of 4, the total is 5 > 4, so nothing is announced or uploaded.
                // A total equal to the limit is still accepted.
                if (table.children.size + files.size > ButtonInteractor.MAX_FILE_COUNT) {
                    notifyMaxFilesReached(response)
                } else {
                    // distinctUntilChanged compares the lists by equality, so re-emitting an equal
                    // list of children does not call onChanged again.
                    notifyFilesAdded(response, files.map { it.info })
                    // as the list's children change (not its other properties), the rows added for the files take them
                    table.flow().map { it.children.toList() }.distinctUntilChanged().collect(observer::onChanged)
                }
            }
        }

        /** A job, started by the caller, that uploads [fileInfo] for [fileAttachment]; a failure runs [failureCallback]. */
        fun uploadFile(
            scope: CoroutineScope,
            context: Context,
            fileAttachment: AppTableRowFileAttachment,
            mldChildren: Flow<List<AppContainer>>,
            fileInfo: FilePickerResponseWrapper,
            dataManagerProvider: DataManagerProvider,
            connectionQuality: ConnectionQuality?,
            failureCallback: () -> Unit,
        ): Job = scope.launch(UploadExceptionHandler(CoroutineExceptionHandler, failureCallback), CoroutineStart.LAZY) {
            // Because of CoroutineStart.LAZY, nothing runs until the caller starts or joins the
            // job. A null connectionQuality therefore throws only when the job runs, not when
            // uploadFile is called.
            UploadFileCoroutine(fileAttachment, fileInfo, dataManagerProvider, context, connectionQuality!!, mldChildren)(this)
        }
    }
}
