/*
 * String constants equal to the JSON property names annotated on AppImage's fields.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppImageConsts {
    const val JSON_PROP_ICON = "icon"
    const val JSON_PROP_ICON_COLOR = "iconColor"
    const val JSON_PROP_ICON_OVERLAY = "iconOverlay"
    const val JSON_PROP_SOURCE = "source"
}
