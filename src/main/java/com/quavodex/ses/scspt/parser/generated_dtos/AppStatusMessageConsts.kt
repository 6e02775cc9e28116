/*
 * Compile-time JSON key names for AppStatusMessage's @JsonProperty annotations; each value matches
 * the Kotlin property it labels.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

@Suppress("unused")
object AppStatusMessageConsts {
    const val JSON_PROP_CODE = "code"
    const val JSON_PROP_DELEGATE_UUID = "delegateUuid"
    const val JSON_PROP_DESCRIPTION = "description"
    const val JSON_PROP_ICON = "icon"
    const val JSON_PROP_ICON_COLOR = "iconColor"
    const val JSON_PROP_TEXT = "text"
    const val JSON_PROP_TYPE = "type"
}
