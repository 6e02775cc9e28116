/*
 * Tells the data manager that the current table reached its file limit, keyed by the table uuid;
 * does nothing if there is no table or uuid.
 */
package com.quavodex.ses.scspt.layout.components.fileattachment

import com.quavodex.ses.scspt.layout.components.fileAttachment.AppTableFileAttachmentsComponent
import com.quavodex.ses.scspt.ui.event.FilePickerResponse

internal suspend fun notifyMaxFilesReached(response: FilePickerResponse) {
    val table = AppTableFileAttachmentsComponent.tableFileAttachment ?: return
    val uuid = table.uuid ?: return
    response.dataManagerProvider.dataManager.onTableMaxFilesReached(uuid)
}
