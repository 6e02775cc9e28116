/*
 * String constants equal to the JSON keys in AppFileAttachment's @JsonProperty annotations, one
 * per mapped property; each value must stay identical to its annotation or lookups by constant
 * will miss the property.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppFileAttachmentConsts {
    const val JSON_PROP_MIME_TYPE = "mimeType"

    const val JSON_PROP_SOURCE = "source"

    const val JSON_PROP_TEXT = "text"

    const val JSON_PROP_UPLOAD_ID = "uploadId"

    const val JSON_PROP_LABEL2 = "label2"

    const val JSON_PROP_ICON = "icon"

    const val JSON_PROP_ICON_COLOR = "iconColor"

    const val JSON_PROP_LABEL = "label"

    const val JSON_PROP_LABEL_ARRANGE = "labelArrange"

    const val JSON_PROP_LABEL_ICON = "labelIcon"

    const val JSON_PROP_AUTO_DISABLE = "autoDisable"

    const val JSON_PROP_AUTO_DISABLE_OTHER = "autoDisableOther"

    const val JSON_PROP_AUTO_DISABLE_RULE = "autoDisableRule"
}
