/*
 * Reports newly added files to the data manager under the current table's uuid.
 */
package com.quavodex.ses.scspt.layout.components.fileattachment

import com.quavodex.ses.scspt.layout.components.fileAttachment.AppTableFileAttachmentsComponent
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventTableFileAttachmentsAddFile
import com.quavodex.ses.scspt.ui.event.FilePickerResponse

internal suspend fun notifyFilesAdded(
    response: FilePickerResponse,
    filesInfo: List<DAppEventTableFileAttachmentsAddFile>
) {
    // Returns without notifying when no table is set or the table has no uuid, so the added files
    // go unreported in that case.
    val table = AppTableFileAttachmentsComponent.tableFileAttachment ?: return
    val uuid = table.uuid ?: return
    response.dataManagerProvider.dataManager.onFilesAdded(uuid, filesInfo)
}
