/*
 * Event data listing files added to a table's attachments as DAppEventTableFileAttachmentsAddFile
 * entries.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.DAppEventData
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventTableFileAttachmentsFilesAddedConsts.JSON_PROP_FILES
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

open class DAppEventTableFileAttachmentsFilesAdded : DAppEventData() {

    /**
     * Nulls.SKIP makes Jackson ignore a JSON null here, so the list keeps its
     * nonEmittingMutableListOf default instead of becoming null.
     */
    @JsonProperty(JSON_PROP_FILES)
    @JsonSetter(nulls = Nulls.SKIP)
    var files: List<DAppEventTableFileAttachmentsAddFile> = nonEmittingMutableListOf()
}
