/*
 * Reads an ArcBinaryResponseCommand as the concrete generated class named by the type of the
 * enclosing ArdBinaryResponseCommand. The parent parsing context supplies that enclosing object.
 * Failures are emitted to the injected error flow, logged, and turned into null.
 */
package com.quavodex.ses.scspt.parser.jackson

import com.quavodex.ses.scspt.parser.arc.ArcBinaryResponseCommand
import com.quavodex.ses.scspt.parser.ard.ArdBinaryResponseCommand
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import java.io.IOException
import com.orhanobut.logger.Logger

internal class ArcBinaryResponseCommandDeserializer : JsonDeserializer<ArcBinaryResponseCommand?>() {
    @Throws(IOException::class, JsonProcessingException::class)
    public override fun deserialize(parser: JsonParser, context: DeserializationContext?): ArcBinaryResponseCommand? {
        try {
            // This cast fails, and the result is null, when the property is not nested directly in
            // an ArdBinaryResponseCommand.
            val ardBinaryResponseCommand = parser.parsingContext.parent.currentValue as ArdBinaryResponseCommand
            val generatedClass = JacksonDataClassHelper.getGeneratedClass(ardBinaryResponseCommand.type)
            @Suppress("UNCHECKED_CAST")
            return parser.readValueAs(generatedClass) as ArcBinaryResponseCommand
        } catch (e: Exception) {
            // Emission is skipped when no context or no emitter is available, but logging still
            // happens.
            context?.getNotificationError()?.tryEmit(e)
            Logger.e(e, e.message.toString())
            return null
        }
    }
}
