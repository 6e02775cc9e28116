/*
 * JSON key names for DAppInfoIconText, held as compile-time constants so that its annotations can
 * reference them.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object DAppInfoIconTextConsts {

    const val JSON_PROP_ICON: String = "icon"

    const val JSON_PROP_ICON_COLOR: String = "iconColor"

    const val JSON_PROP_ICON_OVERLAY: String = "iconOverlay"

    const val JSON_PROP_TEXT: String = "text"

}
