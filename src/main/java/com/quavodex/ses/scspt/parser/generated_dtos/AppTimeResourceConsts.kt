/*
 * Holds the four JSON keys that AppTimeResource binds, all spelled as in
 * AppTimeOfDayResourceConsts.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppTimeResourceConsts {
    const val JSON_PROP_OUTPUT_FORMAT_PATTERN = "outputFormatPattern"
    const val JSON_PROP_TIME_PICKER_TITLE = "timePickerTitle"
    const val JSON_PROP_USE12HOURS_FORMAT = "use12hoursFormat"
    const val JSON_PROP_MESSAGES = "messages"
}
