/*
 * Holds the JSON key names used by AppDashboardBasicInfoTextEntry; each must match the key in the
 * JSON for its property to be filled.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppDashboardBasicInfoTextEntryConsts {
    const val JSON_PROP_ICON: String = "icon"

    const val JSON_PROP_ICON_COLOR: String = "iconColor"

    const val JSON_PROP_TEXT: String = "text"

    const val JSON_PROP_VALUE: String = "value"

    const val JSON_PROP_VALUE_UNIT: String = "valueUnit"

}
