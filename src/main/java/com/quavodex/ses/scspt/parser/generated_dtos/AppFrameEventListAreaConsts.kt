/*
 * Holds the JSON key name for an event list area's icon property.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppFrameEventListAreaConsts {
    const val JSON_PROP_ICON = "icon"
}
