/*
 * Advances an upload state by delegating to UploadState.next with the current file attachment
 * rows, which may contain nulls.
 */
package com.quavodex.ses.scspt.layout.components.fileattachment

import com.quavodex.ses.scspt.layout.components.fileAttachment.AppTableFileAttachmentsComponent.UploadState
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowFileAttachment

internal fun nextUploadState(
    state: UploadState,
    fileAttachments: List<AppTableRowFileAttachment?>
): UploadState {
    return state.next(fileAttachments = fileAttachments)
}
