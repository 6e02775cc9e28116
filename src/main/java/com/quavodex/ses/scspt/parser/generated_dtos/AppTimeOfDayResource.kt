/*
 * Holds the resource settings for a time-of-day component: an output pattern, a picker title,
 * texts for today, tomorrow and yesterday, a 12-hour flag, status messages and bindings keyed by
 * an enum. Jackson fills each field from the key named in AppTimeOfDayResourceConsts. The five
 * String fields are lateinit and have no default, so the JSON must supply all of them before any
 * of them is read.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDayResourceConsts.JSON_PROP_ABY_BINDINGS
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDayResourceConsts.JSON_PROP_MESSAGES
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDayResourceConsts.JSON_PROP_OUTPUT_FORMAT_PATTERN
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDayResourceConsts.JSON_PROP_TIME_PICKER_TITLE
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDayResourceConsts.JSON_PROP_TODAY_TEXT
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDayResourceConsts.JSON_PROP_TOMORROW_TEXT
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDayResourceConsts.JSON_PROP_USE12HOURS_FORMAT
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDayResourceConsts.JSON_PROP_YESTERDAY_TEXT
import com.quavodex.ses.scspt.parser.jackson.ArdMapComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

class AppTimeOfDayResource : AppContainer() {

    /**
     * If the JSON lacks this key, the property stays uninitialized and any read throws
     * UninitializedPropertyAccessException. The same rule holds for the four lateinit strings that
     * follow.
     */
    @JsonProperty(JSON_PROP_OUTPUT_FORMAT_PATTERN)
    lateinit var outputFormatPattern: String

    @JsonProperty(JSON_PROP_TIME_PICKER_TITLE)
    lateinit var timePickerTitle: String

    @JsonProperty(JSON_PROP_TODAY_TEXT)
    lateinit var todayText: String

    @JsonProperty(JSON_PROP_TOMORROW_TEXT)
    lateinit var tomorrowText: String

    @JsonProperty(JSON_PROP_YESTERDAY_TEXT)
    lateinit var yesterdayText: String

    /**
     * The default is true, so a resource without this key is treated as using 12-hour format. Only
     * an explicit false changes that.
     */
    @JsonProperty(JSON_PROP_USE12HOURS_FORMAT)
    var use12hoursFormat: Boolean = true

    @JsonProperty(JSON_PROP_MESSAGES)
    @JsonDeserialize(using = ArdMapComponentAsMemberDeserializer::class)
    val messages: Map< String, AppStatusMessage > = mapOf()

    @JsonProperty(JSON_PROP_ABY_BINDINGS)
    val abyBindings: Map<
            AppTimeOfDayResource.AppTimeOfDayAbyBindingsKey,
            String> = emptyMap()

    enum class AppTimeOfDayAbyBindingsKey {
        // Serialization writes these same names back. Renaming a constant leaves the JSON format
        // unchanged, but changing a string no longer matches existing data.
        @JsonProperty("timePickerOpen")
        TIME_PICKER_OPEN,
        @JsonProperty("timePickerClose")
        TIME_PICKER_CLOSE,
        @JsonProperty("timePickerOpenVar")
        TIME_PICKER_OPEN_VAR,
        @JsonProperty("timePickerCloseVar")
        TIME_PICKER_CLOSE_VAR,
        @JsonProperty("timePickerSwitchInputMode")
        TIME_PICKER_SWITCH_INPUT_MODE,
        @JsonProperty("timePickerSwitchPickerMode")
        TIME_PICKER_SWITCH_PICKER_MODE,
    }
}
