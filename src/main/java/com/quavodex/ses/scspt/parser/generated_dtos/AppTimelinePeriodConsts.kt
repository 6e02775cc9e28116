/*
 * Holds the JSON keys read by AppTimelinePeriod's @JsonProperty annotations; changing a value here
 * changes the key that field binds to.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppTimelinePeriodConsts {
    const val JSON_PROP_CHANGED = "changed"
    const val JSON_PROP_COLOR = "color"
    const val JSON_PROP_ICON = "icon"
    const val JSON_PROP_INTERVAL_FROM = "intervalFrom"
    const val JSON_PROP_INTERVAL_TO = "intervalTo"
    const val JSON_PROP_PERIOD_LABEL = "periodLabel"
    const val JSON_PROP_TIME_POINT_ID = "timePointId"
}
