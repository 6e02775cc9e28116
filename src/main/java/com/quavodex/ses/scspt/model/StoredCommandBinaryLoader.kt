/*
 * Rebuilds a binary response from a stored initial desktop command. Its raw bytes are wrapped as
 * an okio ByteString and paired with what the JSON parser yields from those same bytes.
 */
package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.communication.model.ByteStringResponse
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.repository.InitialDesktopCommands
import okio.ByteString.Companion.toByteString

internal class StoredCommandBinaryLoader(
    private val cmd: InitialDesktopCommands,
    private val parser: JSONParser
) {
    suspend fun run(): ByteStringResponse =
        ByteStringResponse(
            cmd.binaryContent.toByteString(),
            parser.parseBinaryJsonResponse(cmd.binaryContent)
        )
}
