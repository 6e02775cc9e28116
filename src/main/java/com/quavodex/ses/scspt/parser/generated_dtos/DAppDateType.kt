package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.DAppBase
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A single date in the server format.
 */
open class DAppDateType : DAppBase() {
    /**
     * Stays empty, not null, when the JSON has no such property.
     */
    @JsonProperty(DAppDateTypeConsts.JSON_PROP_VALUE)
    var value: String = ""
}
