package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.DAppEventData
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventTableDisLoadIntervalChangedConsts.JSON_PROP_DATE_FROM
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventTableDisLoadIntervalChangedConsts.JSON_PROP_DATE_TO
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Event data sent when the day info selector needs another date interval loaded.
 */
open class DAppEventTableDisLoadIntervalChanged : DAppEventData() {
    /**
     * Start of the interval to load, sent as text and not checked here.
     */
    @JsonProperty(JSON_PROP_DATE_FROM)
    var dateFrom: String? = null

    /**
     * End of that interval, in the same text form as dateFrom.
     */
    @JsonProperty(JSON_PROP_DATE_TO)
    var dateTo: String? = null
}
