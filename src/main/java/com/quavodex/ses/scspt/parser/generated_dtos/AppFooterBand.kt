/*
 * Jackson-mapped footer band component whose only own property, titleText, stays null when absent.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppComponent
import com.fasterxml.jackson.annotation.JsonProperty

open class AppFooterBand : AppComponent() {

    @JsonProperty("titleText")
    var titleText: String? = null
}
