/*
 * Jackson-mapped holder for one picked file. Each property is bound to its key in the matching
 * constants object.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.DAppEventData
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventTableFileAttachmentsAddFileConsts.JSON_PROP_ID
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventTableFileAttachmentsAddFileConsts.JSON_PROP_NAME
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventTableFileAttachmentsAddFileConsts.JSON_PROP_SIZE
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One file the user picked for a file attachments table.
 */
open class DAppEventTableFileAttachmentsAddFile : DAppEventData() {
    @JsonProperty(JSON_PROP_ID)
    var id: String? = null

    @JsonProperty(JSON_PROP_NAME)
    var name: String? = null

    /**
     * The size defaults to 0 rather than null, so an object whose size was never set still
     * serializes as a number.
     */
    @JsonProperty(JSON_PROP_SIZE)
    var size: Long = 0
}
