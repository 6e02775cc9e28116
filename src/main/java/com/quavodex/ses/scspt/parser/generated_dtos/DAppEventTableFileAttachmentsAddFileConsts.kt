/*
 * JSON key names for a file attachment's id, name and size.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object DAppEventTableFileAttachmentsAddFileConsts {
    const val JSON_PROP_ID = "id"
    const val JSON_PROP_NAME = "name"
    const val JSON_PROP_SIZE = "size"
}
