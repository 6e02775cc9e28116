/*
 * Redeclares the inherited icon property so that Jackson binds it under this class's own JSON key.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Frame area holding the dashboard.
 */
open class AppFrameDashboardArea : AppFrameArea() {

    @JsonProperty(AppFrameDashboardAreaConsts.JSON_PROP_ICON)
    override var icon: String? = null
}
