package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.DAppEventData
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventDateOpenConsts.JSON_PROP_END_DATE
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventDateOpenConsts.JSON_PROP_START_DATE
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Event data sent when a date picker opens, with the visible date range.
 */
open class DAppEventDateOpen : DAppEventData() {
    /**
     * Dates travel as text and no format is checked here.
     */
    @JsonProperty(JSON_PROP_START_DATE)
    var startDate: String? = null

    /**
     * End of the visible range, in the same form as startDate.
     */
    @JsonProperty(JSON_PROP_END_DATE)
    var endDate: String? = null
}
