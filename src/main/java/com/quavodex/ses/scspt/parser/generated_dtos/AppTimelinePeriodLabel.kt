package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppComponent
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Generated PeriodLabel
 */
open class AppTimelinePeriodLabel : AppComponent() {

    /**
     * Label text of the period label
     */
    @JsonProperty(AppTimelinePeriodLabelConsts.JSON_PROP_LABEL)
    var label: String? = null

    /**
     * Start of the period
     */
    @JsonProperty(AppTimelinePeriodLabelConsts.JSON_PROP_INTERVAL_FROM)
    var intervalFrom: Int = -1

    /**
     * End of the period
     */
    @JsonProperty(AppTimelinePeriodLabelConsts.JSON_PROP_INTERVAL_TO)
    var intervalTo: Int = -1
}
