/*
 * JSON key names for the four properties AppFrameArea maps, kept equal to its annotations.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppFrameAreaConsts {
    const val JSON_PROP_TITLE = "title"

    const val JSON_PROP_ICON_OVERLAY = "iconOverlay"

    const val JSON_PROP_ICON = "icon"

    const val JSON_PROP_ICON_COLOR = "iconColor"
}
