/*
 * JSON key names for DAppInfoIconTitleText; icon, iconColor, iconOverlay and text repeat the
 * strings in DAppInfoIconTextConsts but are separate constants.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object DAppInfoIconTitleTextConsts {

    const val JSON_PROP_ICON: String = "icon"

    const val JSON_PROP_ICON_COLOR: String = "iconColor"

    const val JSON_PROP_ICON_COLOR_ANY: String = "iconColorAny"

    const val JSON_PROP_ICON_OVERLAY: String = "iconOverlay"

    const val JSON_PROP_MOLD: String = "mold"

    const val JSON_PROP_MOLD_DETAILS: String = "moldDetails"

    const val JSON_PROP_TEXT: String = "text"

    const val JSON_PROP_TITLE: String = "title"

}
