/*
 * Resource container for days-duration components, with three text fields and a string-keyed
 * status-message map that defaults to empty.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.jackson.ArdMapComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 *  AppDaysDurationResource
 */

class AppDaysDurationResource : AppContainer() {

    /**
     * Reading this field, daysDurationDays or durationPickerTitle before Jackson sets it throws
     * UninitializedPropertyAccessException. JSON that lacks these keys leaves them unreadable.
     */
    @JsonProperty(AppDaysDurationResourceConsts.JSON_PROP_DAYS_DURATION_DAY)
    lateinit var daysDurationDay: String

    @JsonProperty(AppDaysDurationResourceConsts.JSON_PROP_DAYS_DURATION_DAYS)
    lateinit var daysDurationDays: String

    @JsonProperty(AppDaysDurationResourceConsts.JSON_PROP_DURATION_PICKER_TITLE)
    lateinit var durationPickerTitle: String

    @JsonProperty(AppDaysDurationResourceConsts.JSON_PROP_MESSAGES)
    @JsonDeserialize(using = ArdMapComponentAsMemberDeserializer::class)
    val messages: Map<String, AppStatusMessage> = emptyMap()

}
