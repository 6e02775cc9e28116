/*
 * Declares a JSON-bound container with camera, gallery and selection-title texts and a map of
 * status messages keyed by string. The JSON key names come from the matching constants object, so
 * the keys are kept in one place.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFileAttachmentsResourceConsts.JSON_PROP_CAMERA_TEXT
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFileAttachmentsResourceConsts.JSON_PROP_GALLERY_TEXT
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFileAttachmentsResourceConsts.JSON_PROP_MESSAGES
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFileAttachmentsResourceConsts.JSON_PROP_SELECTION_TITLE
import com.quavodex.ses.scspt.parser.jackson.ArdMapComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

class AppTableFileAttachmentsResource() : AppContainer() {

    /**
     * These three are lateinit, so reading one before Jackson has filled it throws
     * UninitializedPropertyAccessException; the JSON is expected to carry all three.
     */
    @JsonProperty(JSON_PROP_CAMERA_TEXT)
    lateinit var cameraText: String

    @JsonProperty(JSON_PROP_GALLERY_TEXT)
    lateinit var galleryText: String

    @JsonProperty(JSON_PROP_SELECTION_TITLE)
    lateinit var selectionTitle: String

    /**
     * The custom map deserializer reads this field; if the key is missing, the empty-map default
     * stays.
     */
    @JsonProperty(JSON_PROP_MESSAGES)
    @JsonDeserialize(using = ArdMapComponentAsMemberDeserializer::class)
    val messages: Map<String, AppStatusMessage> = emptyMap()

}
