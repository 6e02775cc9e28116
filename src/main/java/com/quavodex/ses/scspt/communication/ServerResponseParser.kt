/*
 * Declares one transformation that maps a ServerResponse to another ServerResponse.
 */
package com.quavodex.ses.scspt.communication

import com.quavodex.ses.scspt.communication.model.ServerResponse

interface ServerResponseParser {
    fun parse(serverResponse: ServerResponse): ServerResponse
}
