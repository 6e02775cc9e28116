/*
 * A container that AppInput's resourceType names, holding status messages keyed by string and
 * binding strings keyed by an enum. ArdMapComponentAsMemberDeserializer builds the messages map,
 * and both maps start empty when the JSON omits them.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.jackson.ArdMapComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

class AppInputResource : AppContainer() {

    /**
     * Keys of the bindings in [abyBindings]
     */
    enum class AppInputAbyBindingsKey() {
       /**
        * Jackson reads and writes this constant as clearTextAction, so abyBindings JSON keys must
        * use that spelling.
        */
       @JsonProperty("clearTextAction")
       CLEAR_TEXT_ACTION,
       ;
    }

    /**
     * Status messages by key
     */
    @JsonProperty("messages")
    @JsonDeserialize(using = ArdMapComponentAsMemberDeserializer::class)
    val messages: Map<String, AppStatusMessage> = emptyMap()

    /**
     * Bindings keyed by [AppInputAbyBindingsKey]
     */
    @JsonProperty("abyBindings")
    val abyBindings: Map<AppInputResource.AppInputAbyBindingsKey, String> = emptyMap()
}
