/*
 * Rebuilds a stored text row as an RS-typed StringResponse carrying the raw text, its parsed
 * result and a factory using the same parser.
 */
package com.quavodex.ses.scspt.communication

import com.quavodex.ses.scspt.communication.model.StringResponse
import com.quavodex.ses.scspt.db.entity.InitialDesktopCommands
import com.quavodex.ses.scspt.parser.JSONParser

internal fun InitialDesktopCommands.storedStringCommand(parser: JSONParser) =
    StringResponse(text, parser.parseJsonResponse(text), StringResponse.Type.RS, DefaultDeferredCommandFactory(parser))
