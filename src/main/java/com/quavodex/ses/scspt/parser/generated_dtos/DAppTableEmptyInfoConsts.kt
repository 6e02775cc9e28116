/*
 * JSON key names for DAppTableEmptyInfo, one for each bound property.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object DAppTableEmptyInfoConsts {

    const val JSON_PROP_ICON: String = "icon"

    const val JSON_PROP_ICON_COLOR: String = "iconColor"

    const val JSON_PROP_TEXT: String = "text"

    const val JSON_PROP_TITLE: String = "title"

}
