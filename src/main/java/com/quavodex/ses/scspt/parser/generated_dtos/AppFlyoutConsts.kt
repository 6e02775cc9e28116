/*
 * JSON key names matching AppFlyout's @JsonProperty annotations, one constant for each mapped
 * property.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppFlyoutConsts {
    const val JSON_PROP_ALERT_TEXT = "alertText"

    const val JSON_PROP_TARGET_POSITION = "targetPosition"

    const val JSON_PROP_TARGET_UUID = "targetUuid"

    const val JSON_PROP_TITLE = "title"

    const val JSON_PROP_MODAL = "modal"

    const val JSON_PROP_MOLD_DETAILS = "moldDetails"

    const val JSON_PROP_MOLD = "mold"
}
