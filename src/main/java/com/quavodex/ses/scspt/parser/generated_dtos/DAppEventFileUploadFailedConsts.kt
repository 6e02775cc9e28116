/*
 * JSON key names for the file name and error text of DAppEventFileUploadFailed.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object DAppEventFileUploadFailedConsts {
    const val JSON_PROP_NAME = "name"
    const val JSON_PROP_ERROR_TEXT = "errorText"
}
