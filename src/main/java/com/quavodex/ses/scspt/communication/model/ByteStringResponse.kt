package com.quavodex.ses.scspt.communication.model

import com.quavodex.ses.scspt.parser.ard.ArdBinaryResponse
import okio.ByteString

/**
 * A wrapper for the response received data in ByteString format, along with its parsed
 * data as an ArdBinaryResponse object.
 */
data class ByteStringResponse(
    val response: ByteString,
    val responseParsed: ArdBinaryResponse
) : ServerResponse {

    /**
     * Throws when the response was built without parsing, since the empty parsed response carries
     * no rid.
     */
    override val rid: Int
        get() = checkNotNull(responseParsed.rid) { "Rid not provided - response not parsed" }.toInt()

    /**
     * Pairs the raw response with the shared empty parsed response until parsing replaces it.
     */
    constructor(response: ByteString) : this(response, EMPTY_ARD_BINARY_RESPONSE)

    companion object {
        /**
         * The empty instance of the ArdBinaryResponse.
         */
        val EMPTY_ARD_BINARY_RESPONSE = ArdBinaryResponse()

        /**
         * Returns a new ByteStringResponse with the same response and the given responseParsed.
         */
        fun ByteStringResponse.withResponseParsed(replacement: ArdBinaryResponse) = ByteStringResponse(
            response = this.response,
            responseParsed = replacement
        )
    }
}
