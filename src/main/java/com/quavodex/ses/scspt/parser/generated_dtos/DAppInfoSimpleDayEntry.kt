/*
 * Binds a day entry element from JSON: a date, a dot icon and its color, a label and an empty
 * flag, all under keys from DAppInfoSimpleDayEntryConsts.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoSimpleDayEntryConsts.JSON_PROP_DATE
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoSimpleDayEntryConsts.JSON_PROP_DOT_ICON
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoSimpleDayEntryConsts.JSON_PROP_DOT_ICON_COLOR
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoSimpleDayEntryConsts.JSON_PROP_EMPTY
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoSimpleDayEntryConsts.JSON_PROP_LABEL
import com.fasterxml.jackson.annotation.JsonProperty

open class DAppInfoSimpleDayEntry : DAppInfoElement() {

    /**
     * date is kept as the raw JSON string; nothing here parses it or checks its format.
     */
    @JsonProperty(JSON_PROP_DATE)
    var date: String? = null

    @JsonProperty(JSON_PROP_DOT_ICON)
    var dotIcon: String? = null

    @JsonProperty(JSON_PROP_DOT_ICON_COLOR)
    var dotIconColor: String? = null

    /**
     * A non-null Kotlin Boolean, so an absent key leaves it false.
     */
    @JsonProperty(JSON_PROP_EMPTY)
    var empty: Boolean = false

    @JsonProperty(JSON_PROP_LABEL)
    var label: String? = null
}
