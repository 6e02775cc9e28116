/*
 * Wraps the shared Jackson mapper for parsing, updating and serializing objects, logging parse and
 * I/O errors before rethrowing them, and adds helpers that link AppContainer parents and children.
 * A single creation callback is kept in a file-level variable that is set and read through the
 * accessor pair.
 */
@file:JvmName("UtilsKt")

package com.quavodex.ses.scspt.parser

import com.quavodex.ses.scspt.parser.ard.ArdComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessage
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessageSupport
import com.quavodex.ses.scspt.parser.jackson.JacksonParser
import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.node.ObjectNode
import java.io.IOException
import com.orhanobut.logger.Logger

@Throws(JsonProcessingException::class)
internal fun <T : Any?> updateExistingObject(existingObject: T, jsonProperties: String): T? {
    return try {
        if (existingObject != null) {
            // readerForUpdating writes the JSON fields into the given object instead of building a
            // new one; a null object returns null without reading the JSON.
            JacksonParser.jacksonObjectMapper.readerForUpdating(existingObject).readValue(jsonProperties)
        } else {
            null
        }
    } catch (e: JsonParseException) {
        Logger.e(e.cause, e.message.toString())
        throw e
    } catch (e: IOException) {
        Logger.e(e.cause, e.message.toString())
        throw e
    }
}

/**
 * Same as the String overload but reads an already parsed tree.
 */
internal fun <T : Any?> updateExistingObject(existingObject: T, jsonProperties: ObjectNode): T? {
    return try {
        if (existingObject != null) {
            JacksonParser.jacksonObjectMapper.readerForUpdating(existingObject).readValue(jsonProperties)
        } else {
            null
        }
    } catch (e: JsonParseException) {
        Logger.e(e.cause, e.message.toString())
        throw e
    } catch (e: IOException) {
        Logger.e(e.cause, e.message.toString())
        throw e
    }
}

@PublishedApi
internal fun <T> parseAsObject(objType: Class<T>, jsonObj: String): T = try {
    JacksonParser.jacksonObjectMapper.readValue(jsonObj, objType)
} catch (e: JsonParseException) {
    Logger.e(e.cause, e.message.toString())
    throw e
} catch (e: IOException) {
    Logger.e(e.cause, e.message.toString())
    throw e
}

/**
 * @return byte array of the object in JSON format
 */
internal fun <T> serializeObjectToJsonByte(obj: T): ByteArray = JacksonParser.jacksonObjectMapper.writeValueAsBytes(obj)

/**
 * @return jsonString of the object
 */
@Throws(JsonProcessingException::class)
internal fun <T> serializeObjectToJsonString(obj: T): String = JacksonParser.jacksonObjectMapper.writeValueAsString(obj)

/**
 * Adds all status messages all [AppStatusMessage] to the [AppStatusMessageSupport]
 */
internal fun AppStatusMessageSupport.addStatusMessage(msg: List<AppStatusMessage>) {
    // Set parent
    msg.forEach { it.parent = (this as AppContainer) }
    // The receiver is cast to AppContainer for each message, so it must be one, or a
    // ClassCastException is thrown before anything is added; an empty list skips the cast and adds
    // nothing.
    statusMessages.addAll(msg)
}

// Registered callback for app container creation
private var addAppContainer: ((AppContainer) -> Unit)? = null
fun setAddAppContainer(addAppContainer: ((AppContainer) -> Unit)?) {
    // The qualified name is needed because the parameter shadows the file-level property.
    com.quavodex.ses.scspt.parser.addAppContainer = addAppContainer
}
fun getAddAppContainer(): ((AppContainer) -> Unit)? {
    return addAppContainer
}

/**
 *  Establish Parent specific children relationships with all containers
 */
fun processRelationships(parent: AppContainer, children: List<ArdComponent>) {
    // Children that already have a parent are skipped together with their subtrees; the rest are
    // attached and their comps are handled depth-first.
    children
        .filter { it.appContainer.parent == null }
        .forEach {
            parent.addChild(it.appContainer)
            if (it.comps.isNotEmpty()) {
                processRelationships(it.appContainer, it.comps)
            }
        }
}
