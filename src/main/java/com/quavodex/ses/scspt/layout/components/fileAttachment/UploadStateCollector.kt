/*
 * Reacts to upload states. A cancel stops the watcher job, the current upload job and the parent
 * scope. An added file starts a coroutine in launchScope that watches the row's attachment, and
 * cancels the watcher and the parent scope once the attachment has a non-empty source or any
 * status message.
 */
package com.quavodex.ses.scspt.layout.components.fileattachment

import com.quavodex.ses.scspt.layout.components.fileAttachment.AppTableFileAttachmentsComponent.UploadState
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal class UploadStateCollector(
    private val connectionWatcher: Job,
    private val uploadingJob: Ref.ObjectRef<Job>,
    private val parentScope: CoroutineScope,
    private val launchScope: CoroutineScope
): FlowCollector<UploadState> {
    override suspend fun emit(value: UploadState) {
        when (value) {
            is UploadState.Canceled -> {
                connectionWatcher.cancel()
                // The job is read from the reference at this moment, so whichever job is stored
                // there now is the one canceled.
                uploadingJob.element.cancel()
                parentScope.cancel()
            }

            is UploadState.FileAdded -> {
                launchScope.launch {
                    // The seeds from onStart make combine emit false at once; without them it
                    // waits for both flows. With a null attachment, it emits false once and then
                    // completes.
                    combine(
                        (value.row.fileAttachment?.onPropertiesChangeFlow { source } ?: emptyFlow()).onStart { emit("") },
                            (value.row.fileAttachment?.onPropertiesChangeFlow(false) { statusMessages.toList() } ?: emptyFlow())
                            .onStart { emit(mutableListOf()) }
                    ) { source, messages ->
                        source?.isNotEmpty() == true || messages.isNotEmpty()
                    }.collect {
                        // stop observing once a source or any status message has arrived
                        if (it) {
                            // Reached on the first true result, for example source "a" with no
                            // messages.
                            connectionWatcher.cancel()
                            parentScope.cancel()
                        }
                    }
                }
            }
        }
    }
}
