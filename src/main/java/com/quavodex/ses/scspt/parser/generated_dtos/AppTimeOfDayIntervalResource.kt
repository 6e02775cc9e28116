/*
 * Carries the resource data for a time-of-day interval: a map of status messages keyed by string,
 * and a constant bridge text.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDayIntervalResourceConsts.JSON_PROP_MESSAGES
import com.quavodex.ses.scspt.parser.jackson.ArdMapComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

class AppTimeOfDayIntervalResource : AppContainer() {

    /**
     * ArdMapComponentAsMemberDeserializer builds this map instead of the default map binding. When
     * the key is absent, the empty map from mapOf() remains.
     */
    @JsonProperty(JSON_PROP_MESSAGES)
    @JsonDeserialize(using = ArdMapComponentAsMemberDeserializer::class)
    val messages: Map< String, AppStatusMessage > = mapOf()

    companion object {
        /**
         * Text placed between two components so that they are displayed as an interval
         */
        const val INTERVAL_COMPONENT_BRIDGE_TEXT = "^"
    }

}
