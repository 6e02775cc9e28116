/*
 * Handles a failed upload: it sets the row's UPLOAD_FAILED flag and, when the table resource
 * defines a C153 status message, attaches a copy naming the picked file and notifies listeners. An
 * instance is passed as the upload's failure callback when FileAttachmentsListObserver starts an
 * upload.
 */
package com.quavodex.ses.scspt.layout.components.fileattachment

import com.quavodex.ses.scspt.layout.components.fileAttachment.AppTableFileAttachmentsComponent
import com.quavodex.ses.scspt.model.addMessageAndNotify
import com.quavodex.ses.scspt.model.getResourceByType
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessage
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFileAttachmentsResource
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowFileAttachment
import com.quavodex.ses.scspt.singletons.AppContainersManager
import com.quavodex.ses.scspt.ui.event.FilePickerResponseWrapper

internal class UploadFailureAction(
    private val row: AppTableRowFileAttachment,
    private val appContainersManager: AppContainersManager,
    private val fileInfo: FilePickerResponseWrapper
) : () -> Unit {

    /**
     * Throws if the row has no file attachment.
     */
    override fun invoke() {
        // Flag the upload as failed and add an error message to the file attachment
        row.fileAttachment!!.technicalAttributes["UPLOAD_FAILED"] = true

        // Without a current table the row is still flagged as failed but gets no message.
        val table = AppTableFileAttachmentsComponent.tableFileAttachment

        if (table != null) {
            // The cast throws if the resource for the table's type is not an
            // AppTableFileAttachmentsResource; a missing C153 entry yields null and skips the
            // message.
            val uploadFailedMsg = (appContainersManager.getResourceByType(
                table.resourceType
            ) as AppTableFileAttachmentsResource).messages["C153"] as AppStatusMessage?

            if (uploadFailedMsg != null) {
                row.fileAttachment?.let { fileAttachment ->
                    val newMsg = AppStatusMessage()
                    newMsg.code = uploadFailedMsg.code
                    newMsg.type = uploadFailedMsg.type
                    // Fills the {0} placeholder with the file name, e.g. "Upload of {0} failed"
                    // becomes "Upload of a.pdf failed"; a null name throws and a null text stays
                    // null.
                    newMsg.text = uploadFailedMsg.text?.replace("{0}", fileInfo.info.name!!)
                        ?: uploadFailedMsg.text

                    fileAttachment.addMessageAndNotify(newMsg)
                }
            }
        }
    }
}
