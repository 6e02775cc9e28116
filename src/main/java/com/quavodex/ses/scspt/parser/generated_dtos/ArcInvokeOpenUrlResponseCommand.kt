package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.arc.ArcBinaryResponseCommand
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Generated InvokeOpenUrlResponseCommand
 */
open class ArcInvokeOpenUrlResponseCommand : ArcBinaryResponseCommand() {
    /**
     * URL to open
     */
    @JsonProperty(ArcInvokeOpenUrlResponseCommandConsts.JSON_PROP_URL_PATH)
    var urlPath: String? = null
}
