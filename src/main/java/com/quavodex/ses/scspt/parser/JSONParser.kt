package com.quavodex.ses.scspt.parser

import com.quavodex.ses.scspt.parser.ard.ArdBinaryResponse
import com.quavodex.ses.scspt.parser.ard.ArdResponseCommand
import com.quavodex.ses.scspt.parser.jackson.JacksonParser
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.node.ObjectNode

import org.json.JSONArray
import org.json.JSONException

class JSONParser(val appContainerDecorator: AppContainerDecorator) {
    private val jacksonParser = JacksonParser()
    /**
     * Holds the flow shared by every JacksonParser, not one owned by this instance.
     */
    var parsingErrorFlow = JacksonParser.parsingErrorFlow

    /**
     * Activates json logging.
     *
     * @param doLog whether json should be logged.
     */
    fun activateJsonLogging(doLog: Boolean) {
        jacksonParser.logJson = doLog
    }

    /**
     * Updates a current object with the jsonProperties supplied as string.
     *
     * @param existingInstance [AppContainer] to be updated.
     * @param jsonProperties Updates as json string.
     */
    @Throws(JsonProcessingException::class)
    fun <T: Any> updateInstance(existingInstance: T, jsonProperties: String): T {
        // Throws JsonProcessingException when the string is not valid JSON.
        return updateExistingObject(existingInstance, jsonProperties)!!
    }

    /**
     * Updates a current object with the jsonProperties supplied as [ObjectNode].
     *
     * @param existingInstance [AppContainer] to be updated.
     * @param jsonProperties Updates as [ObjectNode].
     */
    fun <T: Any> updateInstance(existingInstance: T, jsonProperties: ObjectNode): T {
        return updateExistingObject(existingInstance, jsonProperties)!!
    }

    /**
     * Parses a json string to single object.
     *
     * @param jsonInput Json string to parse.
     * @return a parsed object.
     */
    inline fun <reified T: Any> parseAsObject(jsonInput: String): T? {
        // Reified T lets the class object be passed to the non-inline overload.
        return parseAsObject(T::class.java, jsonInput)
    }

    /**
     * Parses a json array of notifications.
     *
     * @param jsonInput Json array string to parse.
     * @return the parsed notifications.
     */
    @Throws(JSONException::class)
    fun parseJsonNotifications(jsonInput: String):List<ASESNotification>{
        val jsonArr:JSONArray = JSONArray(jsonInput)
        val result = mutableListOf<ASESNotification>()
        // Each entry is serialized back to a string and parsed alone, so one bad entry makes the
        // whole call fail.
        for(i in 0..<jsonArr.length()){
            val subJson = jsonArr.get(i)

            // Throws NullPointerException when an entry parses to null.
            val notification: ASESNotification = parseAsObject(ASESNotification::class.java, subJson.toString())!!
            result.add(notification)
        }
        return result
    }

    fun parseBinaryJsonResponse(binaryInput: ByteArray): ArdBinaryResponse {
        return jacksonParser.deserializeBinary(binaryInput)
    }

    /**
     * Body is empty, so the command is ignored.
     */
    fun parseJsonCommand(command: ArdResponseCommand) {
    }

    fun parseJsonResponse(jsonInput: String): AppResponse {
        return jacksonParser.deserializeResponse(jsonInput)
    }

    fun serialize(any: Any?): String {
        return jacksonParser.serialize(any)
    }

    /**
     * A single shared instance, built from the first AppContainerDecorator supplied.
     */
    companion object : SingletonHolderWithAttribute<AppContainerDecorator, JSONParser>(::JSONParser)
}
