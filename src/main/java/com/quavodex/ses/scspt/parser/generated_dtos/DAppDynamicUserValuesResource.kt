/*
 * Container resource that holds a string-keyed map of status messages, which
 * ArdMapComponentAsMemberDeserializer reads from the messages key. It also exposes
 * MAX_STORED_VALUES as a compile-time constant of 100.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.DAppDynamicUserValuesResourceConsts.JSON_PROP_MESSAGES
import com.quavodex.ses.scspt.parser.jackson.ArdMapComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

class DAppDynamicUserValuesResource : AppContainer() {

    @JsonProperty(JSON_PROP_MESSAGES)
    @JsonDeserialize(using = ArdMapComponentAsMemberDeserializer::class)
    val messages = mapOf<String, AppStatusMessage>()

    companion object {
        const val MAX_STORED_VALUES: Int = 100
    }
}
