/*
 * JSON key names for the attachment and delete button of AppTableRowFileAttachment.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppTableRowFileAttachmentConsts {
    const val JSON_PROP_FILE_ATTACHMENT = "fileAttachment"
    const val JSON_PROP_DELETE_BUTTON = "deleteButton"
}
