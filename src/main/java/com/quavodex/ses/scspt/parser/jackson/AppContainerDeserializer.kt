/*
 * Deserializes an AppContainer whose concrete class is named by the type field of the ArdComponent
 * that encloses it. The class is looked up through JacksonDataClassHelper, and the result is read
 * from the same parser. The deserializer then copies the wrapper's uuid onto the container and
 * points each non-null subcomponent back at it. Any exception is pushed to the injected error flow
 * and logged, and the property then receives null.
 */
package com.quavodex.ses.scspt.parser.jackson

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.ard.ArdComponent
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import java.io.IOException
import com.orhanobut.logger.Logger

internal class AppContainerDeserializer : JsonDeserializer<AppContainer?>() {
    @Throws(IOException::class, JsonProcessingException::class)
    public override fun deserialize(parser: JsonParser, context: DeserializationContext?): AppContainer? {
        try {
            // The parent parsing context's current value is the object Jackson is filling, so this
            // only works when the property sits directly inside an ArdComponent; otherwise the
            // cast throws and falls to the catch.
            val ardComponent = parser.parsingContext.parent.currentValue as ArdComponent
            // An unknown type name throws ClassNotFoundException here, which ends in a null
            // result.
            val generatedClass = JacksonDataClassHelper.getGeneratedClass(ardComponent.type)
            @Suppress("UNCHECKED_CAST")
            val appContainer: AppContainer = parser.readValueAs(generatedClass) as AppContainer
            // The uuid lives on the wrapper rather than in the container's own JSON, so it has to
            // be copied across.
            appContainer.uuid = (ardComponent).uuid
            for (subComponent in appContainer.subComponents) {
                // Null entries in subComponents are skipped rather than failing the whole
                // container.
                if (subComponent == null) continue

                subComponent.parent = appContainer
            }
            return appContainer
        } catch (e: Exception) {
            // If the context is null or has no emitter injected, the error is only logged.
            context?.getNotificationError()?.tryEmit(e)
            Logger.e(e, e.message.toString())
            return null
        }
    }
}
