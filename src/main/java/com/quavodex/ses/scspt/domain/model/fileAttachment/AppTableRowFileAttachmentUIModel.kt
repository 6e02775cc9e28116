/*
 * One row of a file-attachment table: the attachment, an optional delete button and whether it is
 * downloading.
 */
package com.quavodex.ses.scspt.domain.model.fileAttachment

import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppFileAttachment

data class AppTableRowFileAttachmentUIModel(
    val fileAttachment: AppFileAttachment?,
    val deleteButton: AppButton?,
    val isDownloading: Boolean
)
