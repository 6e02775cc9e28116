/*
 * JSON key names for the name and stream of DAppEventFileUploaded.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object DAppEventFileUploadedConsts {
    const val JSON_PROP_NAME = "name"
    const val JSON_PROP_STREAM = "stream"
}
