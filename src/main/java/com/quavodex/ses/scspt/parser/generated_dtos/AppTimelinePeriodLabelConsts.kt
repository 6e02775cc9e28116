/*
 * JSON keys that AppTimelinePeriodLabel's label and interval fields bind to through @JsonProperty.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppTimelinePeriodLabelConsts {
    const val JSON_PROP_INTERVAL_FROM = "intervalFrom"
    const val JSON_PROP_INTERVAL_TO = "intervalTo"
    const val JSON_PROP_LABEL = "label"
}
