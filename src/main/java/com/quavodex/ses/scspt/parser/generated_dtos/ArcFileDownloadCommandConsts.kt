/*
 * JSON keys that ArcFileDownloadCommand binds to source, sourceUuid and uuid.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object ArcFileDownloadCommandConsts {
    const val JSON_PROP_SOURCE = "source"
    const val JSON_PROP_SOURCE_UUID = "sourceUuid"
    const val JSON_PROP_UUID = "uuid"
}
