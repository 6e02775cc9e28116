/*
 * Compile-time key names for file content and source uuid JSON properties.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object ArcFileContentDownloadResponseCommandConsts {
    const val JSON_PROP_CONTENT = "content"
    const val JSON_PROP_SOURCE_UUID = "sourceUuid"
}
