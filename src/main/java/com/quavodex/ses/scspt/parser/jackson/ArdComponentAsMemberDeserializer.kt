/*
 * Reads a single ArdComponent, lets processRelationships wire its container to its comps, and
 * returns the container in place of the wrapper. Any failure is emitted, logged and yields null.
 */
package com.quavodex.ses.scspt.parser.jackson

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.processRelationships
import com.quavodex.ses.scspt.parser.ard.ArdComponent
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import java.io.IOException
import com.orhanobut.logger.Logger

internal class ArdComponentAsMemberDeserializer : JsonDeserializer<AppContainer?>() {
    @Throws(IOException::class, JsonProcessingException::class)
    public override fun deserialize(parser: JsonParser, context: DeserializationContext?): AppContainer? {
        try {
            val ardComponent: ArdComponent = parser.readValueAs(ArdComponent::class.java)
            // This must run before the return so the caller receives a container that is already
            // wired.
            processRelationships(ardComponent.appContainer, ardComponent.comps)
            return ardComponent.appContainer
        } catch (e: Exception) {
            // If the context is null, the error only goes to the log.
            context?.getNotificationError()?.tryEmit(e)
            Logger.e(e, e.message.toString())
            return null
        }
    }
}
