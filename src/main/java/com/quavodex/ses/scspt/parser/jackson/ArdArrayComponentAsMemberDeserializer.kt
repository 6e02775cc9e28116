/*
 * Reads a JSON array of ArdComponent and returns their app containers as a flat list. Each
 * component's comps are attached as children of that component's container, and each child gets
 * the container as its parent. The result is never null: parse failures only shorten the list.
 */
package com.quavodex.ses.scspt.parser.jackson

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.ard.ArdComponent
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import java.io.IOException
import com.orhanobut.logger.Logger

internal class ArdArrayComponentAsMemberDeserializer : JsonDeserializer<List<AppContainer>>() {
    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class, JsonProcessingException::class)
    public override fun deserialize(parser: JsonParser, context: DeserializationContext?): List<AppContainer> {
        // The list is created outside the try so that whatever was collected before a failure is
        // still returned.
        val appContainers = mutableListOf<AppContainer>()
        try {
            val ardComponents: List<ArdComponent> =
                parser.readValueAs(object : TypeReference<List<ArdComponent>>() {})

            for (ardComponent in ardComponents) {
                // This inner try isolates each component, so one bad entry is dropped while the
                // rest are kept.
                try {
                    for (comp in ardComponent.comps) {
                        // Parent and children are set together so the link is navigable in both
                        // directions.
                        comp.appContainer.parent = ardComponent.appContainer
                        ardComponent.appContainer.children.add(comp.appContainer)
                    }
                    // A container is added only after all its children are linked, so partly
                    // linked containers never reach the list.
                    appContainers.add(ardComponent.appContainer)
                } catch (e: Exception) {
                    context?.getNotificationError()?.tryEmit(e)
                    Logger.e(e, e.message.toString())
                }
            }
        } catch (e: Exception) {
            // Reaching this catch means the array itself could not be read, so the list is still
            // empty.
            context?.getNotificationError()?.tryEmit(e)
            Logger.e(e, e.message.toString())
        }

        return appContainers
    }
}
