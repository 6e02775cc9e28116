package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.arc.ArcBinaryResponseCommand
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Generated FileContentDownloadResponseCommand
 */
open class ArcFileContentDownloadResponseCommand : ArcBinaryResponseCommand() {
    /**
     * One chunk of the file content (base64 in JSON)
     */
    @JsonProperty(ArcFileContentDownloadResponseCommandConsts.JSON_PROP_CONTENT)
    var content: ByteArray? = null

    /**
     * Uuid of the container the file belongs to
     */
    @JsonProperty(ArcFileContentDownloadResponseCommandConsts.JSON_PROP_SOURCE_UUID)
    var sourceUuid: String? = null
}
