/*
 * JSON key names for AppFrameUserMenuArea's button and its overridden icon.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppFrameUserMenuAreaConsts {
    const val JSON_PROP_BUTTON_OPEN_VIEW_OFFLINE = "buttonOpenViewOffline"

    const val JSON_PROP_ICON = "icon"
}
