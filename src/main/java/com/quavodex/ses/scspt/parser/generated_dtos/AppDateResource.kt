/*
 * Jackson fills this container with the picker's formats, title, month names, week layout, status
 * messages and binding strings, keyed by AppDateResourceConsts. WeekDay values come from AppDate,
 * so the JSON must use its constant names, such as MONDAY.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.jackson.ArdMapComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

class AppDateResource : AppContainer() {

    enum class AppDateAbyBindingsKey {
        @JsonProperty("datePickerOpen")
        DATE_PICKER_OPEN,

        @JsonProperty("datePickerClose")
        DATE_PICKER_CLOSE,

        @JsonProperty("datePickerOpenVar")
        DATE_PICKER_OPEN_VAR,

        @JsonProperty("datePickerCloseVar")
        DATE_PICKER_CLOSE_VAR,
    }

    @JsonProperty(AppDateResourceConsts.JSON_PROP_BL_FORMAT_PATTERN)
    lateinit var blFormatPattern: String

    @JsonProperty(AppDateResourceConsts.JSON_PROP_OUTPUT_FORMAT_PATTERN)
    lateinit var outputFormatPattern: String

    @JsonProperty(AppDateResourceConsts.JSON_PROP_DATE_PICKER_TITLE)
    lateinit var datePickerTitle: String

    @JsonProperty(AppDateResourceConsts.JSON_PROP_MESSAGES)
    @JsonDeserialize(using = ArdMapComponentAsMemberDeserializer::class)
    val messages: Map<String, AppStatusMessage> = emptyMap()

    @JsonProperty(AppDateResourceConsts.JSON_PROP_MONTH_NAMES)
    lateinit var monthNames: Array<String>

    @JsonProperty(AppDateResourceConsts.JSON_PROP_FIRST_DAY_OF_WEEK)
    lateinit var firstDayOfWeek: AppDate.WeekDay

    @JsonProperty(AppDateResourceConsts.JSON_PROP_WEEKEND_DAYS)
    lateinit var weekendDays: Array<AppDate.WeekDay>

    @JsonProperty(AppDateResourceConsts.JSON_PROP_ABY_BINDINGS)
    val abyBindings: Map<AppDateAbyBindingsKey, String> = emptyMap()

}
