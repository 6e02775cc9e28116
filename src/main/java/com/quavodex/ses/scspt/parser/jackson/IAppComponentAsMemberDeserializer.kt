/*
 * Deserializes an IAppBase-typed member by using reflection to find the enclosing object's
 * property named after the current JSON field. If that property is still null, a new object of its
 * declared type is read. Otherwise the JSON is merged into the existing object, keeping its
 * possibly more specific runtime type. Any failure is logged and returns null.
 */
package com.quavodex.ses.scspt.parser.jackson

import com.quavodex.ses.scspt.parser.IAppBase
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.type.TypeFactory
import com.orhanobut.logger.Logger
import java.io.IOException
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.javaType

class IAppComponentAsMemberDeserializer : JsonDeserializer<IAppBase>() {
    @Throws(IOException::class)
    override fun deserialize(parser: JsonParser, context: DeserializationContext?): IAppBase? {
        val currentName: String = parser.parsingContext.parent.currentName
        val parentClass: Any = parser.parsingContext.parent.currentValue
        try {
            // first throws when no Kotlin property has the JSON field's name; the catch turns that
            // into null.
            val member = parentClass::class.memberProperties.first { it.name == currentName }
            val childClass = member.returnType.javaType
            val childItem = (parentClass::class.memberProperties.first { it.name == currentName } as KProperty1<Any, Any?>).get(parentClass) as IAppBase?
            return if (childItem == null) {
                parser.readValueAs(TypeFactory.rawClass(childClass)) as IAppBase
            } else {
                // Alternative: there could be a more specific type. So we choose as type the already set object where we put our data in.
                JacksonParser.jacksonObjectMapper.readerForUpdating(childItem).readValue<IAppBase>(parser)
            }
        } catch (e: Exception) {
            Logger.e(e, e.message.toString())
            return null
        }
    }
}
