/*
 * Turns a stored binary row into a ByteStringResponse holding the raw bytes and their parsed form;
 * a null binaryContent throws NullPointerException.
 */
package com.quavodex.ses.scspt.communication

import com.quavodex.ses.scspt.communication.model.ByteStringResponse
import com.quavodex.ses.scspt.db.entity.InitialDesktopCommands
import com.quavodex.ses.scspt.parser.JSONParser
import okio.ByteString.Companion.toByteString

internal fun InitialDesktopCommands.storedBinaryCommand(parser: JSONParser) =
    ByteStringResponse(
        binaryContent!!.toByteString(),
        parser.parseBinaryJsonResponse(binaryContent!!)
    )
