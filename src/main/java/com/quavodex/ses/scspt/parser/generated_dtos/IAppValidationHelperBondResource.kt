/*
 * Container whose messages map is filled by ArdMapComponentAsMemberDeserializer instead of
 * Jackson's default map handling. When the key is missing, the map stays empty.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.jackson.ArdMapComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

class IAppValidationHelperBondResource : AppContainer() {
    @JsonProperty("messages")
    @JsonDeserialize(using = ArdMapComponentAsMemberDeserializer::class)
    val messages: Map<String, AppStatusMessage> = emptyMap()
}
