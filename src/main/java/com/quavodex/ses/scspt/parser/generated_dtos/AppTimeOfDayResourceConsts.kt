/*
 * Lists the eight JSON keys that AppTimeOfDayResource binds. Four of them (outputFormatPattern,
 * timePickerTitle, use12hoursFormat and messages) repeat the strings in AppTimeResourceConsts.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppTimeOfDayResourceConsts {
    const val JSON_PROP_OUTPUT_FORMAT_PATTERN = "outputFormatPattern"
    const val JSON_PROP_TIME_PICKER_TITLE = "timePickerTitle"
    const val JSON_PROP_TODAY_TEXT = "todayText"
    const val JSON_PROP_TOMORROW_TEXT = "tomorrowText"
    const val JSON_PROP_YESTERDAY_TEXT = "yesterdayText"
    const val JSON_PROP_USE12HOURS_FORMAT = "use12hoursFormat"
    const val JSON_PROP_MESSAGES = "messages"
    const val JSON_PROP_ABY_BINDINGS = "abyBindings"
}
