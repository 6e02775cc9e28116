/*
 * Builds an AddProps from the JSON payload, choosing the wrapper by the type string of the
 * enclosing AddElementData. Types starting with "DApp" become AddElData holding a DAppBase, and
 * types starting with "IApp" become AddElInfo holding an IAppBase. Any other type becomes
 * AddElComponent holding an AppContainer. Errors are emitted to the injected flow and give null;
 * unlike the other deserializers, nothing is logged.
 */
package com.quavodex.ses.scspt.parser.jackson

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.DAppBase
import com.quavodex.ses.scspt.parser.IAppBase
import com.quavodex.ses.scspt.parser.ard.AddElComponent
import com.quavodex.ses.scspt.parser.ard.AddElData
import com.quavodex.ses.scspt.parser.ard.AddElInfo
import com.quavodex.ses.scspt.parser.ard.AddElementData
import com.quavodex.ses.scspt.parser.ard.AddProps
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonMappingException

internal class ElementDeserializer : JsonDeserializer<AddProps>() {
    @Throws(JsonMappingException::class)
    override fun deserialize(parser: JsonParser?, context: DeserializationContext?): AddProps? {
        // A null parser yields null without touching the error flow.
        if (parser == null) return null

        return try {
            // The type must already be known on the enclosing object when this property is read; a
            // wrong parent type throws and ends in null.
            val addElementData = parser.parsingContext.parent.currentValue as AddElementData
            val type = JacksonDataClassHelper.getGeneratedClass(addElementData.type)
            // For example, "DAppTime" takes this branch, while a name without either prefix is
            // read as an AppContainer.
            if (addElementData.type.startsWith("DApp")) {
                val data = parser.readValueAs(type) as DAppBase
                AddElData().also { it.data = data }
            } else if (addElementData.type.startsWith("IApp")) {
                val info = parser.readValueAs(type) as IAppBase
                AddElInfo().also { it.info = info }
            } else {
                val component = parser.readValueAs(type) as AppContainer
                AddElComponent().also { it.appContainer = component }
            }
        } catch (e: Exception) {
            // This branch reports the error without logging it.
            context?.getNotificationError()?.tryEmit(e)
            null
        }
    }
}
