/*
 * Holds the JSON key names that the file-attachments resource's annotations use, one constant per
 * bound property.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppTableFileAttachmentsResourceConsts {
    const val JSON_PROP_CAMERA_TEXT = "cameraText"
    const val JSON_PROP_GALLERY_TEXT = "galleryText"
    const val JSON_PROP_SELECTION_TITLE = "selectionTitle"
    const val JSON_PROP_MESSAGES = "messages"
}
