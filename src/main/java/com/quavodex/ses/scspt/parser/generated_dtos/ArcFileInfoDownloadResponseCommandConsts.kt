/*
 * Compile-time key names for file information properties: existence flag, file name, MIME type,
 * size, source and source uuid.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object ArcFileInfoDownloadResponseCommandConsts {
    const val JSON_PROP_EXIST = "exist"
    const val JSON_PROP_FILE_NAME = "fileName"
    const val JSON_PROP_MIME_TYPE = "mimeType"
    const val JSON_PROP_SIZE = "size"
    const val JSON_PROP_SOURCE = "source"
    const val JSON_PROP_SOURCE_UUID = "sourceUuid"
}
