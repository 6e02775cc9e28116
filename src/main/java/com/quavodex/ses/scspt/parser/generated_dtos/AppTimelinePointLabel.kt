package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppComponent
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Generated PointLabel
 */
open class AppTimelinePointLabel : AppComponent() {
    /**
     * Label text of the point label
     */
    @JsonProperty(AppTimelinePointLabelConsts.JSON_PROP_LABEL)
    var label: String? = null

    /**
     * Position of the point label
     */
    @JsonProperty(AppTimelinePointLabelConsts.JSON_PROP_POSITION)
    var position: Int = 0
}
