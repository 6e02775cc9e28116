/*
 * Model of a details band for a table row, holding the table's UUID and a title text.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowDetailsBandConsts.JSON_PROP_TABLE_UUID
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowDetailsBandConsts.JSON_PROP_TITLE_TEXT
import com.fasterxml.jackson.annotation.JsonProperty

open class AppTableRowDetailsBand : AppComponent() {
    @JsonProperty(JSON_PROP_TABLE_UUID)
    var tableUuid: String? = null

    @JsonProperty(JSON_PROP_TITLE_TEXT)
    var titleText: String? = null
    /**
     * Fixed and not read from JSON. The string equals the simple name of
     * AppTableRowDetailsBandResource.
     */
    val resourceType: String = "AppTableRowDetailsBandResource"
}
