/*
 * JSON key names for the three properties AppIcon maps.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppIconConsts {
    const val JSON_PROP_ICON = "icon"

    const val JSON_PROP_ICON_COLOR = "iconColor"

    const val JSON_PROP_ICON_OVERLAY = "iconOverlay"
}
