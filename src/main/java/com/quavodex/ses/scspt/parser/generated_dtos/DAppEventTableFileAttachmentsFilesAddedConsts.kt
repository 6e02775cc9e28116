/*
 * Holds the JSON key name for the files list of DAppEventTableFileAttachmentsFilesAdded.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object DAppEventTableFileAttachmentsFilesAddedConsts {
    const val JSON_PROP_FILES = "files"
}
