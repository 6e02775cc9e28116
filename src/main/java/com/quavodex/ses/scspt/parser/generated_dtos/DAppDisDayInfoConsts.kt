/*
 * Compile-time JSON key names used by the @JsonProperty annotations in DAppDisDayInfo; changing a
 * value changes the key Jackson reads and writes for that property.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object DAppDisDayInfoConsts {
    const val JSON_PROP_DAY_MARKER_COLOR = "dayMarkerColor"
    const val JSON_PROP_DAY_STATUS_MESSAGE = "dayStatusMessage"
    const val JSON_PROP_DAY_ICON = "dayIcon"
    const val JSON_PROP_HAS_DAY_MARKER = "hasDayMarker"
    const val JSON_PROP_HAS_PERIOD_MARKER = "hasPeriodMarker"
    const val JSON_PROP_PERIOD_MARKER_STYLE_TOKEN = "periodMarkerStyleToken"
    const val JSON_PROP_SELECTABLE = "selectable"
    const val JSON_PROP_MODIFIED = "modified"
}
