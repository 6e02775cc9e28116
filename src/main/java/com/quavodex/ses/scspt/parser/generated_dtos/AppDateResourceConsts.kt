/*
 * Key names for AppDateResource's @JsonProperty annotations. Renaming a value changes the JSON key
 * Jackson expects and leaves the matching lateinit property unset on older input.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppDateResourceConsts {
    const val JSON_PROP_BL_FORMAT_PATTERN = "blFormatPattern"
    const val JSON_PROP_OUTPUT_FORMAT_PATTERN = "outputFormatPattern"
    const val JSON_PROP_DATE_PICKER_TITLE = "datePickerTitle"
    const val JSON_PROP_MESSAGES = "messages"
    const val JSON_PROP_MONTH_NAMES = "monthNames"
    const val JSON_PROP_FIRST_DAY_OF_WEEK = "firstDayOfWeek"
    const val JSON_PROP_WEEKEND_DAYS = "weekendDays"
    const val JSON_PROP_ABY_BINDINGS = "abyBindings"
}
