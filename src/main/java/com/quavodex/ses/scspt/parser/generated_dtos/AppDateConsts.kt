/*
 * Holds the JSON key names AppDate passes to @JsonProperty. They are const val because annotation
 * arguments must be compile-time constants, and editing one renames that key.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppDateConsts {
    const val JSON_PROP_DATE_TODAY = "dateToday"
    const val JSON_PROP_LABEL = "label"
    const val JSON_PROP_LABEL2 = "label2"
    const val JSON_PROP_LABEL_ICON = "labelIcon"
    const val JSON_PROP_STEP_SELECTION_ACTIVE = "stepSelectionActive"
    const val JSON_PROP_DAYS_ATTRIBUTES = "daysAttributes"
    const val JSON_PROP_LABEL_ARRANGE = "labelArrange"
    const val JSON_PROP_PREFIX_TEXT = "prefixText"
}
