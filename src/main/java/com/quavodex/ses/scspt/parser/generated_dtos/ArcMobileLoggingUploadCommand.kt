package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.arc.ArcBinaryRequestCommand
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Request command uploading the client's log file (base64 in JSON).
 */
open class ArcMobileLoggingUploadCommand(
    @field:JsonProperty(ArcMobileLoggingUploadCommandConsts.JSON_PROP_CONTENT)
    var content: ByteArray? = null
) : ArcBinaryRequestCommand()
