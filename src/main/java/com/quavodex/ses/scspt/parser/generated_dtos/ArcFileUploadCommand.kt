package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.arc.ArcBinaryRequestCommand
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Generated FileUploadCommand
 */
open class ArcFileUploadCommand : ArcBinaryRequestCommand() {

    /**
     * Content of the file
     */
    @JsonProperty(ArcFileUploadCommandConsts.JSON_PROP_CONTENT)
    var content: ByteArray? = null

    /**
     * Uuid of the file attachment
     */
    @JsonProperty(ArcFileUploadCommandConsts.JSON_PROP_FILE_ATTACHMENT_UUID)
    var fileAttachmentUuid: String? = null

    /**
     * Name of the file
     */
    @JsonProperty(ArcFileUploadCommandConsts.JSON_PROP_NAME)
    var name: String? = null
}
