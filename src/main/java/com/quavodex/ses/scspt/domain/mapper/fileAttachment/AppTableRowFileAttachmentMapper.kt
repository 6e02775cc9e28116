/*
 * Maps an attachment table row DTO to its UI model. The attachment and delete button pass through
 * unchanged, and a downloading flag is derived from the row's technical attributes.
 */
package com.quavodex.ses.scspt.domain.mapper.fileAttachment

import com.quavodex.ses.scspt.domain.model.fileAttachment.AppTableRowFileAttachmentUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowFileAttachment

object AppTableRowFileAttachmentMapper {
    fun toUiModel(appTableRowFileAttachment: AppTableRowFileAttachment) =
        AppTableRowFileAttachmentUIModel(
            fileAttachment = appTableRowFileAttachment.fileAttachment,
            deleteButton = appTableRowFileAttachment.deleteButton,
            isDownloading = appTableRowFileAttachment.technicalAttributes[DOWNLOAD_ANIMATION] as? Boolean ?: false,
        )

    private const val DOWNLOAD_ANIMATION = "DOWNLOAD_ANIMATION"
}
