/*
 * Turns file-attachment objects into UI models and handles taps on them by fetching their content
 * and asking for it to be opened. getAppFileAttachment listens for property changes, drops
 * repeats, debounces them, and clears the row's download animation once progress reaches 100
 * before mapping each change. handleClick turns the animation on, notifies the data manager
 * through awaitForContent, writes the bytes to app storage and emits an open request with a
 * FileProvider URI.
 */
package com.quavodex.ses.scspt.domain.interactor.fileAttachment

import android.content.Context
import androidx.core.content.FileProvider
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.domain.mapper.fileAttachment.AppFileAttachmentMapper
import com.quavodex.ses.scspt.domain.model.fileAttachment.AppFileAttachmentUIModel
import com.quavodex.ses.scspt.model.getScsptFile
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.parser.generated_dtos.AppFileAttachment
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFileAttachments
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowFileAttachment
import com.quavodex.ses.scspt.ui.event.OpenFileRequest
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class AppFileAttachmentInteractor(
    private val context: Context,
    private val mapper: AppFileAttachmentMapper,
    private val dataManagerProvider: DataManagerProvider,
    private val applicationStatus: ApplicationStatus
) {

    /**
     * Acts only when the attachment's parent is a table row and isFullyLoaded is true. A null or
     * false flag leaves the row unchanged, so handleClick passes true to force the animation on.
     */
    private fun setDownloadAnimation(value: AppFileAttachment, isAnimationEnabled: Boolean, isFullyLoaded: Boolean?) {
        if ((value.parent as? AppTableRowFileAttachment) != null && isFullyLoaded == true) {
            val parent = value.parent as AppTableRowFileAttachment

            parent.technicalAttributes.put("DOWNLOAD_ANIMATION", isAnimationEnabled)
            // Assigns the unchanged value again so the row is refreshed
            parent.enabled = parent.enabled
        }
    }

    /**
     * With debounce(100), changes that arrive within 100 ms of each other emit only the last one.
     */
    fun getAppFileAttachment(dto: AppFileAttachment): Flow<AppFileAttachmentUIModel> = dto.onPropertiesChangeFlow()
        .distinctUntilChanged()
        .debounce(100)
        .onEach { setDownloadAnimation(dto, false, dto.getScsptFile().progressFlow.value == 100) }
        .map { mapper.toUiModel(dto) }

    fun toUiModel(value: AppFileAttachment) = mapper.toUiModel(value)

    /**
     * The table notification, which passes the attachment uuid as its third argument, runs before
     * the attachment's own notification. If the content is still empty after both, nothing is
     * opened.
     */
    suspend fun handleClick(dto: AppFileAttachment) {
        val parsedFile = dto.getScsptFile()

        // The grandparent is treated as the table. The animation starts for any non-null
        // grandparent, but the table notification fires only for AppTableFileAttachments with a
        // non-null source.
        dto.parent?.parent?.let { table ->
            setDownloadAnimation(dto, true, true)

            if (table is AppTableFileAttachments) {
                dto.source?.let { src ->
                    parsedFile.awaitForContent {
                        dataManagerProvider.dataManager.onFieldValueChanged(
                            table.uuid,
                            src,
                            dto.uuid
                        )
                    }
                }
            }
        }

        dto.source?.let { src ->
            parsedFile.awaitForContent {
                dataManagerProvider.dataManager.onFieldValueChanged(
                    dto.uuid,
                    src,
                    null
                )
            }
        }

        // When the content is empty, no file is written and no open request is emitted.
        if (parsedFile.content.isEmpty()) return

        applicationStatus.eventBus.emit(
            OpenFileRequest(
                fileUri = FileProvider.getUriForFile(
                    context,
                    "${context.packageName}.provider",
                    File("${context.filesDir}/${dto.uuid}").apply {
                        // The file is written to filesDir under the attachment uuid, truncating
                        // any earlier copy. The URI is built with the package name plus
                        // ".provider" as its authority.
                        FileOutputStream(this).apply {
                            write(parsedFile.content)
                            flush()
                            close()
                        }
                    }
                ),
                type = parsedFile.mimeType
            )
        )
    }
}
