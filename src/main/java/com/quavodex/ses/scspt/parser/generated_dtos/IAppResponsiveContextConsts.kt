/*
 * JSON key names for the five IAppResponsiveContext properties, as compile-time constants.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object IAppResponsiveContextConsts {
    const val JSON_PROP_VALUE = "value"
    const val JSON_PROP_GESTURE = "gesture"
    const val JSON_PROP_GESTURE_ENABLED = "gestureEnabled"
    const val JSON_PROP_VISIBLE = "visible"
    const val JSON_PROP_SIZE_STYLE = "sizeStyle"
}
