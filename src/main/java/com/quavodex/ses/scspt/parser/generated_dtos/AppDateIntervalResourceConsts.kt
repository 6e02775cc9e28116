/*
 * Key names for AppDateIntervalResource's @JsonProperty annotations. Each must match the key in
 * the JSON exactly, or the matching lateinit property stays uninitialized.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppDateIntervalResourceConsts {
    const val JSON_PROP_BL_FORMAT_PATTERN = "blFormatPattern"
    const val JSON_PROP_OUTPUT_FORMAT_PATTERN = "outputFormatPattern"
    const val JSON_PROP_UNLIMITED_TEXT = "unlimitedText"
    const val JSON_PROP_MESSAGES = "messages"
    const val JSON_PROP_DAY_MONTH_ONLY_OUTPUT_FORMAT_PATTERN = "dayMonthOnlyOutputFormatPattern"
    const val JSON_PROP_DAY_ONLY_OUTPUT_FORMAT_PATTERN = "dayOnlyOutputFormatPattern"
    const val JSON_PROP_EC_Y919 = "ec_Y919"
    const val JSON_PROP_EC_Y923 = "ec_Y923"
    const val JSON_PROP_EC_Y927 = "ec_Y927"
}
