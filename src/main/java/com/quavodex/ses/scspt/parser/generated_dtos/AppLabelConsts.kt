/*
 * JSON key names equal to the JsonProperty strings on AppLabel's fields.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppLabelConsts {
    const val JSON_PROP_MOLD_DETAILS = "moldDetails"
    const val JSON_PROP_TEXT = "text"
    const val JSON_PROP_MOLD = "mold"
    const val JSON_PROP_FONT_STYLES = "fontStyles"
}
