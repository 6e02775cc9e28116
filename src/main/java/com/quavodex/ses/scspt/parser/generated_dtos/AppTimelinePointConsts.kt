/*
 * JSON keys that AppTimelinePoint's fields bind to through @JsonProperty, including the
 * deleteButton and pointLabel members read by a custom deserializer.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppTimelinePointConsts {
    const val JSON_PROP_DELETE_BUTTON = "deleteButton"
    const val JSON_PROP_ICON = "icon"
    const val JSON_PROP_LOCKED = "locked"
    const val JSON_PROP_POINT_ICON = "pointIcon"
    const val JSON_PROP_POINT_ID = "pointId"
    const val JSON_PROP_POINT_LABEL = "pointLabel"
    const val JSON_PROP_POSITION = "position"
    const val JSON_PROP_SAVED = "saved"
}
