package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.DAppBase
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Time interval in minutes in the server format "from^to"; see asRange.
 */
open class DAppTimeInterval : DAppBase() {
    /**
     * Stays empty, not null, when the JSON has no such property.
     */
    @JsonProperty(DAppTimeIntervalConsts.JSON_PROP_VALUE)
    var value: String = ""
}
