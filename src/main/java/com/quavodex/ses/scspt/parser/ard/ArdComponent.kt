/*
 * Node of a response payload tree: props decode into an app container, comps hold child nodes of
 * the same shape, and statusMsgs carry status messages. The statusMessages setter shares state
 * with appContainer by pushing the list into it when the container supports status messages.
 */
package com.quavodex.ses.scspt.parser.ard

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.addStatusMessage
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessage
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessageSupport
import com.quavodex.ses.scspt.parser.jackson.AppContainerDeserializer
import com.quavodex.ses.scspt.parser.jackson.ArdArrayComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

class ArdComponent {
    /**
     * Reading appContainer before props has been deserialized throws, because it is lateinit.
     */
    @JsonProperty("props")
    @JsonDeserialize(using = AppContainerDeserializer::class)
    lateinit var appContainer: AppContainer

    @JsonProperty("type")
    lateinit var type: String

    @JsonProperty("uuid")
    lateinit var uuid: String

    /**
     * Holds the child nodes recursively and stays an empty list when comps is absent.
     */
    @JsonProperty("comps")
    var comps: List<ArdComponent> = mutableListOf()

    /**
     * The default empty list is stored straight into the field and bypasses the setter, so nothing
     * is forwarded when statusMsgs is absent.
     */
    @JsonProperty("statusMsgs")
    @JsonDeserialize(using = ArdArrayComponentAsMemberDeserializer::class)
    var statusMessages: List<AppStatusMessage> = mutableListOf()
        set(value) {
            field = value
            // This setter reads appContainer only once props have been deserialized; if
            // statusMsgs comes first, the messages are kept in the field but not pushed into the container.
            if (::appContainer.isInitialized && appContainer is AppStatusMessageSupport) {
                (appContainer as AppStatusMessageSupport).addStatusMessage(statusMessages)
            }
        }
}
