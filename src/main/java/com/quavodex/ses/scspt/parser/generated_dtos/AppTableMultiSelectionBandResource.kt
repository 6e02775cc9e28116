/*
 * Binds the multi-selection band's resource container. Its only field is a string-keyed map of
 * status messages, read by the custom map deserializer; if the key is missing, the map stays
 * empty.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableMultiSelectionBandResourceConsts.JSON_PROP_MESSAGES
import com.quavodex.ses.scspt.parser.jackson.ArdMapComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

class AppTableMultiSelectionBandResource() : AppContainer() {

    @JsonProperty(JSON_PROP_MESSAGES)
    @JsonDeserialize(using = ArdMapComponentAsMemberDeserializer::class)
    val messages: Map<String, AppStatusMessage> = emptyMap()

}
