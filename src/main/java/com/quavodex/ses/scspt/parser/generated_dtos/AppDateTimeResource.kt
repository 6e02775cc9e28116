/*
 * Resource container for date-time components. It holds status messages keyed by string, which
 * ArdMapComponentAsMemberDeserializer fills. The map is empty when the JSON has no messages
 * property.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.jackson.ArdMapComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 *  AppDateTimeResource
 */

class AppDateTimeResource : AppContainer() {

    @JsonProperty(AppDateTimeResourceConsts.JSON_PROP_MESSAGES)
    @JsonDeserialize(using = ArdMapComponentAsMemberDeserializer::class)
    val messages: Map<String, AppStatusMessage> = emptyMap()


    companion object {
        const val SUB_COMPONENT_BRIDGE_TEXT = "^"
    }

}
