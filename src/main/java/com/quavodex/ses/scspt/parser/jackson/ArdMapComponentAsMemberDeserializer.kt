/*
 * Reads a JSON object of ArdComponent values and returns a map with the same keys that holds each
 * component's app container. Any failure, including a single null value, discards the whole map:
 * the error is emitted, logged, and null is returned.
 */
package com.quavodex.ses.scspt.parser.jackson

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.ard.ArdComponent
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonMappingException
import com.orhanobut.logger.Logger

internal class ArdMapComponentAsMemberDeserializer : JsonDeserializer<MutableMap<String, AppContainer?>?>() {
    @Throws(JsonMappingException::class)
    public override fun deserialize(parser: JsonParser, context: DeserializationContext?): MutableMap<String, AppContainer?>? {
        try {
            // Insertion order of the keys is kept, because mutableMapOf is a LinkedHashMap.
            val appContainers = mutableMapOf<String, AppContainer?>()
            val ardComponents: MutableMap<String, ArdComponent?> =
                parser.readValueAs(object : TypeReference<MutableMap<String, ArdComponent?>>() {})

            for ((key, value) in ardComponents) {
                // A JSON null value makes the !! throw, so one null entry turns the whole result
                // into null rather than just skipping that key.
                appContainers[key] = value!!.appContainer
            }

            return appContainers
        } catch (e: Exception) {
            context?.getNotificationError()?.tryEmit(e)
            Logger.e(e, e.message.toString())
            return null
        }
    }
}
