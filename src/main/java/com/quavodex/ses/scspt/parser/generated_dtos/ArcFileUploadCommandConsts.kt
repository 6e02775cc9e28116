/*
 * JSON keys that ArcFileUploadCommand binds to content, attachment uuid and name.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object ArcFileUploadCommandConsts {
    const val JSON_PROP_CONTENT = "content"
    const val JSON_PROP_FILE_ATTACHMENT_UUID = "fileAttachmentUuid"
    const val JSON_PROP_NAME = "name"
}
