/*
 * Holds the resource settings for the plain time component: an output pattern, a picker title, a
 * 12-hour flag and status messages. These are a subset of the fields AppTimeOfDayResource carries,
 * under the same JSON keys.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeResourceConsts.JSON_PROP_MESSAGES
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeResourceConsts.JSON_PROP_OUTPUT_FORMAT_PATTERN
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeResourceConsts.JSON_PROP_TIME_PICKER_TITLE
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeResourceConsts.JSON_PROP_USE12HOURS_FORMAT
import com.quavodex.ses.scspt.parser.jackson.ArdMapComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

class AppTimeResource : AppContainer() {

    /**
     * Because this is lateinit, reading it after parsing JSON that lacks this key throws, as it
     * does for timePickerTitle.
     */
    @JsonProperty(JSON_PROP_OUTPUT_FORMAT_PATTERN)
    lateinit var outputFormatPattern: String

    @JsonProperty(JSON_PROP_TIME_PICKER_TITLE)
    lateinit var timePickerTitle: String

    /**
     * This defaults to true when the key is absent, the same as in AppTimeOfDayResource.
     */
    @JsonProperty(JSON_PROP_USE12HOURS_FORMAT)
    var use12hoursFormat: Boolean = true

    /**
     * The custom map deserializer fills this map. With no key present, the empty default map
     * stays.
     */
    @JsonProperty(JSON_PROP_MESSAGES)
    @JsonDeserialize(using = ArdMapComponentAsMemberDeserializer::class)
    val messages: Map< String, AppStatusMessage > = mapOf()

}
