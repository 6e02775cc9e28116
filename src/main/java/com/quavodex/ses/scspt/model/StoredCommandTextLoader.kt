/*
 * Rebuilds a string response from a stored initial desktop command by pairing its text with the
 * JSON parser's result for that text.
 */
package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.communication.model.StringResponse
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.repository.InitialDesktopCommands

internal class StoredCommandTextLoader(
    private val cmd: InitialDesktopCommands,
    private val parser: JSONParser
) {
    suspend fun run(): StringResponse {
        return StringResponse(
            cmd.text,
            parser.parseJsonResponse(cmd.text)
        )
    }
}
