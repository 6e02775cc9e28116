package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.DAppBase
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A duration in minutes, as text.
 */
open class DAppMinutesDuration : DAppBase() {
    /**
     * Stays empty, not null, when the JSON has no such property.
     */
    @JsonProperty(DAppMinutesDurationConsts.JSON_PROP_VALUE)
    var value: String = ""
}
