package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.DAppBase
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Date interval in the server format "from^to".
 */
open class DAppDateInterval : DAppBase() {
    /**
     * Stays empty, not null, when the JSON has no such property.
     */
    @JsonProperty(DAppDateIntervalConsts.JSON_PROP_VALUE)
    var value: String = ""
}
