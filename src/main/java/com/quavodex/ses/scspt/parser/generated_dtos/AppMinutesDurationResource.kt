/*
 * Binds six text properties and a messages map from JSON into one container object, with each key
 * taken from AppMinutesDurationResourceConsts. The strings are lateinit, so deserialization must
 * set each one before it is read. The map falls back to empty.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.jackson.ArdMapComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

public class AppMinutesDurationResource : AppContainer() {

    /**
     * Reading this or any other lateinit string here before Jackson has set it throws
     * UninitializedPropertyAccessException, for example when the key is missing from the input.
     */
    @field:JsonProperty(AppMinutesDurationResourceConsts.JSON_PROP_DURATION_PICKER_TITLE)
    public lateinit var durationPickerTitle: String

    @field:JsonProperty(AppMinutesDurationResourceConsts.JSON_PROP_MINUTES_DURATION_HOUR)
    public lateinit var minutesDurationHour: String

    @field:JsonProperty(AppMinutesDurationResourceConsts.JSON_PROP_MINUTES_DURATION_HOURS)
    public lateinit var minutesDurationHours: String

    @field:JsonProperty(AppMinutesDurationResourceConsts.JSON_PROP_MINUTES_DURATION_MINUTE)
    public lateinit var minutesDurationMinute: String

    @field:JsonProperty(AppMinutesDurationResourceConsts.JSON_PROP_MINUTES_DURATION_MINUTES)
    public lateinit var minutesDurationMinutes: String

    @field:JsonProperty(AppMinutesDurationResourceConsts.JSON_PROP_MINUTES_DURATION_MINUTE_SHORT)
    public lateinit var minutesDurationMinuteShort: String

    @field:JsonProperty(AppMinutesDurationResourceConsts.JSON_PROP_MESSAGES)
    @field:JsonDeserialize(using = ArdMapComponentAsMemberDeserializer::class)
    public val messages: Map<String, AppStatusMessage> = emptyMap()

}
