/*
 * Resource container for days-duration intervals. It holds a string-keyed map of status messages
 * filled by ArdMapComponentAsMemberDeserializer, and the map stays empty when the JSON omits it.
 * The companion object exposes a constant string that other code can read without an instance.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.jackson.ArdMapComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 *  AppDaysDurationIntervalResource
 */

class AppDaysDurationIntervalResource : AppContainer() {

    @JsonProperty(AppDaysDurationIntervalResourceConsts.JSON_PROP_MESSAGES)
    @JsonDeserialize(using = ArdMapComponentAsMemberDeserializer::class)
    val messages: Map<String, AppStatusMessage> = emptyMap()


    companion object {
        const val INTERVAL_COMPONENT_BRIDGE_TEXT = "^"
    }

}
