/*
 * A component with one nullable titleText property, which Jackson maps from the titleText key.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppComponent
import com.fasterxml.jackson.annotation.JsonProperty

open class AppKeyFigureBand() : AppComponent() {

    @JsonProperty("titleText")
    open var titleText: String? = null

}
