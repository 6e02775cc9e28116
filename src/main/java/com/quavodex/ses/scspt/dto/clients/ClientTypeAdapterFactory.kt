/*
 * Gives Gson one adapter for every Client type. The adapter writes a "type" field with the
 * concrete class's JVM name, followed by each primary-constructor property as a string. Reading
 * assumes ASESClient until it sees "type", then switches to that subclass's constructor. Each
 * matching value is collected in the order it appears and passed to the constructor by position.
 * Because of this, values must arrive in constructor-parameter order, which is the order write
 * produces.
 */
package com.quavodex.ses.scspt.dto.clients

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.jvmName

@OptIn(ExperimentalStdlibApi::class)
object ClientTypeAdapterFactory : TypeAdapterFactory {

    private const val CLASS_TYPE_FIELD = "type"

    @Suppress("UNCHECKED_CAST")
    override fun <T> create(
        gson: Gson,
        type: TypeToken<T>,
    ): TypeAdapter<T>? = when {
        // The check matches Client and also each of its subtypes, so a field declared as a
        // concrete client is handled here too.
        Client::class.java.isAssignableFrom(type.rawType) -> ClientTypeAdapter() as TypeAdapter<T>
        else -> null
    }

    class ClientTypeAdapter : TypeAdapter<Client>() {

        /**
         * Any exception, such as an unknown type, a value that is not a string or an
         * argument-count mismatch, is caught, and the result becomes null.
         */
        override fun read(reader: JsonReader): Client? = runCatching {
            var defaultConstructor = Client.ASESClient::class.java.constructors.firstOrNull()
            var currentToken = Client.ASESClient::class.jvmName
            val params = mutableListOf<Any>()
            val constructorParams = Client.ASESClient::class.primaryConstructor?.parameters?.toMutableList() ?: mutableListOf()

            reader.beginObject()
            while (reader.hasNext()) {
                if (reader.peek() == JsonToken.NAME) {
                    currentToken = reader.nextName()
                }

                if (currentToken == CLASS_TYPE_FIELD) {
                    // The class is resolved from the "type" string, and the parameters that can be
                    // matched are swapped for that class's primary-constructor parameters.
                    val clazz = resolveClientClass(reader.nextString())
                    val nonDeserializedClient = clazz.kotlin
                    val clazzConstructors = clazz.constructors

                    defaultConstructor = clazzConstructors.firstOrNull()
                    constructorParams.clear()
                    constructorParams.addAll(nonDeserializedClient.primaryConstructor?.parameters.orEmpty())
                }

                // A legacy name is translated before matching. For example, "clientno" finds the
                // parameter "clientNo", and "clientnoText" finds "clientText".
                val param = constructorParams.find {
                    when {
                        it.name == currentToken -> true
                        CLIENT_1600_PROPS_MAP_TO_16100.containsKey(currentToken) -> it.name == CLIENT_1600_PROPS_MAP_TO_16100[currentToken]
                        else -> false
                    }
                }

                // Properties that match no parameter have their value skipped here.
                if (param != null) {
                    // Each matched value is read as a string and appended, so params follows the
                    // order of the JSON, not the order of the parameters.
                    params.add(reader.nextString())
                } else if (currentToken != CLASS_TYPE_FIELD) {
                    // The value of "type" was already used by nextString above, so only values of
                    // unknown properties are skipped here.
                    reader.skipValue()
                }
            }
            reader.endObject()

            // return the instantiated concrete client with properties and values
            defaultConstructor?.newInstance(*params.toTypedArray()) as? Client
                ?: error(message = "Could not deserialize client")
        }.getOrNull()

        override fun write(
            writer: JsonWriter,
            deserializedClient: Client,
        ) {
            // write the concrete client's class name to the serialized field "type"
            writer.beginObject()
            writer.name("type")
            // "type" is written first so that read switches constructors before it collects any
            // values.
            writer.value(deserializedClient::class.jvmName)

            // write all values to concrete client type's parameters
            deserializedClient.getConstructorProperties().forEach { property ->
                writer.name(property.name)
                // Each value is cast to String. The constructor properties of both shown client
                // classes are strings.
                writer.value(property.getter.call(deserializedClient) as String)
            }
            writer.endObject()
        }

        /**
         * The match is on the subclass's JVM binary name, which is the same string that write
         * emits.
         */
        private fun resolveClientClass(name: String): Class<*> =
            Client::class.sealedSubclasses.firstOrNull { it.jvmName == name }?.java
                ?: error(message = "Unsupported client type")

        /**
         * Properties are gathered in primary-constructor order. Derived members such as key have
         * no matching parameter, so they are left out.
         */
        private fun Client.getConstructorProperties(): List<KProperty1<out Client, *>> = buildList {
            this@getConstructorProperties::class.primaryConstructor?.also { constructor ->
                constructor.parameters.forEach { parameter ->
                    this@getConstructorProperties::class.declaredMemberProperties.find { it.name == parameter.name }?.let { property ->
                        add(property)
                    }
                }
            }
        }

        companion object {

            // Maps older serialized property names to the current constructor parameter names
            @Suppress("SpellCheckingInspection", "Typo")
            private val CLIENT_1600_PROPS_MAP_TO_16100 = mapOf(
                "clientno" to "clientNo",
                "clientnoText" to "clientText",
            )
        }
    }
}
