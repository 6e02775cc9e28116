/*
 * Builds a status message on the client side, setting type, code and text of AppStatusMessage,
 * which default to null and empty strings.
 */
package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.parser.generated_dtos.AppMessageTypeSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessage

class ClientBasedStatusMessage(
    type: AppMessageTypeSupport.MessageType? = null,
    code: String = "",
    text: String = "",
) : AppStatusMessage() {
    init {
        this.type = type
        this.code = code
        this.text = text
    }
}
