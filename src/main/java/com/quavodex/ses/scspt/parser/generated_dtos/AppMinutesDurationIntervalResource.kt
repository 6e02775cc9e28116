/*
 * Holds a map of named AppStatusMessage entries read from the JSON "messages" property through a
 * custom deserializer, plus a caret constant in the companion.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.jackson.ArdMapComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

public class AppMinutesDurationIntervalResource : AppContainer() {

    @JsonProperty(AppMinutesDurationIntervalResourceConsts.JSON_PROP_MESSAGES)
    @JsonDeserialize(using = ArdMapComponentAsMemberDeserializer::class)
    public val messages: Map<String, AppStatusMessage> = emptyMap()

    public companion object {
        // Compile-time constant, so every use is inlined into the calling code.
        public const val INTERVAL_COMPONENT_BRIDGE_TEXT: String = "^"
    }

}
