/*
 * JSON key names for AppInput's annotated properties; each constant equals the string in the
 * matching JsonProperty annotation on AppInput.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppInputConsts {
    const val JSON_PROP_LABEL = "label"
    const val JSON_PROP_LABEL2 = "label2"
    const val JSON_PROP_LABEL_ICON = "labelIcon"
    const val JSON_PROP_MOLD_DETAILS = "moldDetails"
    const val JSON_PROP_VALUE_TYPE = "valueType"
    const val JSON_PROP_MAX_LENGTH = "maxLength"
    const val JSON_PROP_LABEL_ARRANGE = "labelArrange"
    const val JSON_PROP_MOLD = "mold"
}
