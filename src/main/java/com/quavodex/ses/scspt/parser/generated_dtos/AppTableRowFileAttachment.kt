/*
 * Container that pairs a file attachment with its delete button in a table row. Both setters
 * append their non-null value to subComponents, so children appear in the order the properties are
 * set. During Jackson binding, that is the order the keys arrive.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowFileAttachmentConsts.JSON_PROP_DELETE_BUTTON
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowFileAttachmentConsts.JSON_PROP_FILE_ATTACHMENT
import com.quavodex.ses.scspt.parser.jackson.ArdComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

open class AppTableRowFileAttachment : AppContainer() {
    @JsonProperty(JSON_PROP_FILE_ATTACHMENT)
    @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    var fileAttachment: AppFileAttachment? = null
        set(value) {
            field = value
            fileAttachment?.let { subComponents += it }
        }

    /**
     * Reassigning appends the new button without removing the old one from subComponents.
     */
    @JsonProperty(JSON_PROP_DELETE_BUTTON)
    @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    var deleteButton: AppButton? = null
        set(value) {
            field = value
            deleteButton?.let { subComponents += it }
        }
}
