package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppComponent
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Invisible component that only carries a value for the client, e.g. an id in a table row.
 */
open class AppDataValue : AppComponent() {

    /**
     * Stays null when the JSON has no such property.
     */
    @JsonProperty(AppDataValueConsts.JSON_PROP_VALUE)
    var value: String? = null
}
