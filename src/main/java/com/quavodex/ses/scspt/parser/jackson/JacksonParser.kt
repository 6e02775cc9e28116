/*
 * Wraps one ObjectMapper, shared by every JacksonParser, to read AppResponse and ArdBinaryResponse
 * and to write any object as JSON. The companion injects a shared error flow under a fixed key, so
 * the custom deserializers can report failures through getNotificationError. Observers collect
 * those failures from parsingErrorFlow. Each constructor call reapplies the mapper settings and
 * the mergeable setup to the shared mapper.
 */
package com.quavodex.ses.scspt.parser.jackson

import com.quavodex.ses.scspt.parser.AppResponse
import com.quavodex.ses.scspt.parser.ard.ArdBinaryResponse
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.InjectableValues
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.orhanobut.logger.Logger
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * This key links the injected value to getNotificationError; both must use the same string.
 */
private const val NOTIFICATION_ERROR_KEY = "NOTIFICATION_ERROR_KEY"

/**
 * Yields null when the injected value under the key is not the error emitter.
 */
@Suppress("UNCHECKED_CAST")
fun DeserializationContext.getNotificationError() =
    this.findInjectableValue(NOTIFICATION_ERROR_KEY, null, null) as? MutableSharedFlow<Exception>

class JacksonParser {
    // When true, each incoming response string is written to the debug log before parsing.
    var logJson = false
    companion object {
        /**
         * This single mapper lives in the companion, so settings applied by any instance affect
         * all instances.
         */
        val jacksonObjectMapper = ObjectMapper()
        /**
         * With no replay and a buffer of one that drops the newest value, tryEmit never suspends.
         * Errors emitted while there are no subscribers are lost, and a burst reaching a slow
         * subscriber keeps only the oldest pending one.
         */
        private val parsingErrorEmitter: MutableSharedFlow<Exception> =
            MutableSharedFlow(0, 1, BufferOverflow.DROP_LATEST)
        val parsingErrorFlow: SharedFlow<Exception> = parsingErrorEmitter.asSharedFlow()

        /**
         * This runs once when the companion is initialised, before any instance init block touches
         * the mapper.
         */
        init {
            // The deserializers reach the error emitter through the injectable values
            jacksonObjectMapper.setInjectableValues(
                InjectableValues.Std().addValue(
                    NOTIFICATION_ERROR_KEY,
                    parsingErrorEmitter
                )
            )
        }
    }

    init {
        // Unknown JSON fields are ignored instead of failing the parse.
        @Suppress("DEPRECATION")
        jacksonObjectMapper.configure(
            DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
            false
        )

        // Enum strings with no matching constant become null instead of throwing.
        jacksonObjectMapper.configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)

        // Null properties are left out when serialize writes JSON.
        jacksonObjectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL)
        // A lone value where an array is expected is read as a one-element list.
        jacksonObjectMapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)

        // This loads every listed DTO class, so a missing one makes this constructor throw
        // ClassNotFoundException.
        JacksonDataClassHelper.configureMergeable(jacksonObjectMapper)
    }

    fun deserializeBinary(binaryInput: ByteArray): ArdBinaryResponse {
        // The target type comes from the declared return type through the reified readValue, so
        // the bytes must hold an ArdBinaryResponse.
        return jacksonObjectMapper.readValue(binaryInput)
    }

    fun deserializeResponse(input: String): AppResponse {
        if(logJson) {
            Logger.d(input)
        }
        // Errors caught inside the custom deserializers do not throw here; they surface only on
        // parsingErrorFlow.
        return jacksonObjectMapper.readValue(input)
    }

    fun serialize(any: Any?): String {
        return jacksonObjectMapper.writeValueAsString(any)
    }
}
