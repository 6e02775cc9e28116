package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.DAppBase
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A time value in minutes, as text.
 */
open class DAppTime : DAppBase() {
    /**
     * Stays empty, not null, when the JSON has no such property.
     */
    @JsonProperty(DAppTimeConsts.JSON_PROP_VALUE)
    var value: String = ""
}
