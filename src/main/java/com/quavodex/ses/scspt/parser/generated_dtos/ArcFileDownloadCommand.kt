package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.arc.ArcBinaryRequestCommand
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Generated FileDownloadCommand
 */
open class ArcFileDownloadCommand : ArcBinaryRequestCommand() {

    /**
     * Source of the file
     */
    @JsonProperty(ArcFileDownloadCommandConsts.JSON_PROP_SOURCE)
    var source: String? = null

    /**
     * Source uuid of the file
     */
    @JsonProperty(ArcFileDownloadCommandConsts.JSON_PROP_SOURCE_UUID)
    var sourceUuid: String? = null

    /**
     * Unique identifier
     */
    @JsonProperty(ArcFileDownloadCommandConsts.JSON_PROP_UUID)
    var uuid: String? = null
}
