package com.quavodex.ses.scspt.parser.generated_dtos

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Frame area holding the event list.
 */
open class AppFrameEventListArea : AppFrameArea() {

    /**
     * Overrides the base icon so it is read under this area's own JSON name.
     */
    @JsonProperty(AppFrameEventListAreaConsts.JSON_PROP_ICON)
    override var icon: String? = null
}
