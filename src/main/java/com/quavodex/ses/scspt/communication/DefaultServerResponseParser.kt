/*
 * Turns a raw server response into a parsed one by handing the JSON work to the injected
 * JSONParser, using text or binary parsing by subtype. Other subtypes are returned unchanged.
 */
package com.quavodex.ses.scspt.communication

import com.quavodex.ses.scspt.communication.model.ByteStringResponse
import com.quavodex.ses.scspt.communication.model.ByteStringResponse.Companion.withResponseParsed
import com.quavodex.ses.scspt.communication.model.ServerResponse
import com.quavodex.ses.scspt.communication.model.StringResponse
import com.quavodex.ses.scspt.parser.JSONParser

class DefaultServerResponseParser(private val jsonParser: JSONParser) : ServerResponseParser {

    override fun parse(response: ServerResponse): ServerResponse {
        // Any ServerResponse that is neither subtype falls to the else branch and comes back
        // unparsed.
        return when (response) {
            is StringResponse -> {
                // RS is chosen by a plain substring search for an "rs" array key, written either
                // with no spaces or with one space on each side of the colon. Any other spacing
                // gives UNKNOWN.
                response.copy(
                    responseParsed = jsonParser.parseJsonResponse(response.response),
                    type =
                        if (
                            response.response.contains("\"rs\":[") ||
                                response.response.contains("\"rs\" : [")
                        )
                            StringResponse.Type.RS
                        else StringResponse.Type.UNKNOWN
                )
            }

            is ByteStringResponse ->
                response.withResponseParsed(
                    jsonParser.parseBinaryJsonResponse(response.response.toByteArray())
                )

            else -> response
        }
    }
}
