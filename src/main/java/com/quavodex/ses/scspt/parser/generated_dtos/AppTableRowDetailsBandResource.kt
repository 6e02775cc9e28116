/*
 * Container that holds the close text of a details band, bound from the closeText JSON key.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowDetailsBandResourceConsts.JSON_PROP_CLOSE_TEXT
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Resource texts for AppTableRowDetailsBand.
 */
class AppTableRowDetailsBandResource : AppContainer() {
    /**
     * Because it is lateinit, reading it before Jackson or other code sets it throws
     * UninitializedPropertyAccessException.
     */
    @JsonProperty(JSON_PROP_CLOSE_TEXT)
    lateinit var closeText: String
}
