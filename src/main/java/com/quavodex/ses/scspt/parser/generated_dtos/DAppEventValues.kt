package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.DAppEventData
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventValuesConsts.JSON_PROP_VALUES
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Event data carrying several values at once, e.g. an ON_SYNC of a multi value component.
 */
open class DAppEventValues : DAppEventData() {
    /**
     * Starts empty rather than null, so callers can add to it without a null check.
     */
    @JsonProperty(JSON_PROP_VALUES)
    var values: MutableList<DAppEventValue> = mutableListOf()
}
