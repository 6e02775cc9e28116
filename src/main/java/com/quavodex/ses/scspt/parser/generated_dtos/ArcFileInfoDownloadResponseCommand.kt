package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.arc.ArcBinaryResponseCommand
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Generated FileInfoDownloadResponseCommand
 */
open class ArcFileInfoDownloadResponseCommand : ArcBinaryResponseCommand() {
    /**
     * Whether the file exists on the server
     */
    @JsonProperty(ArcFileInfoDownloadResponseCommandConsts.JSON_PROP_EXIST)
    var exist: Boolean? = null

    /**
     * Name of the file
     */
    @JsonProperty(ArcFileInfoDownloadResponseCommandConsts.JSON_PROP_FILE_NAME)
    var fileName: String? = null

    /**
     * Mime type of the file
     */
    @JsonProperty(ArcFileInfoDownloadResponseCommandConsts.JSON_PROP_MIME_TYPE)
    var mimeType: String? = null

    /**
     * Size of the file in bytes
     */
    @JsonProperty(ArcFileInfoDownloadResponseCommandConsts.JSON_PROP_SIZE)
    var size: Long? = null

    /**
     * Source of the file
     */
    @JsonProperty(ArcFileInfoDownloadResponseCommandConsts.JSON_PROP_SOURCE)
    var source: String? = null

    /**
     * Uuid of the container the file belongs to
     */
    @JsonProperty(ArcFileInfoDownloadResponseCommandConsts.JSON_PROP_SOURCE_UUID)
    var sourceUuid: String? = null
}
