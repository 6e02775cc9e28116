package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.DAppEventData
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventValueConsts.JSON_PROP_VALUE
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Event data carrying the single value of a component, e.g. the text of an input on ON_CHANGE.
 */
open class DAppEventValue : DAppEventData() {
    /**
     * Stays null unless set. The value is carried as text and is not parsed here.
     */
    @JsonProperty(JSON_PROP_VALUE)
    var value: String? = null
}
